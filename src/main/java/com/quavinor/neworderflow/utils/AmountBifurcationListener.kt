/*
 * Declares an empty marker interface with no methods for implementers to provide.
 */
package com.quavinor.neworderflow.utils

interface AmountBifurcationListener

/*
 * Marker interface for offer tag clicks; it declares no members.
 */
package com.quavinor.offers.view.callback

interface OfferTagClickCallback

/*
 * Declares two parameterless setters that flag where a variant selection call came from.
 */
package com.quavinor.neworderflow.searchlisting.view.callback

interface VariantSelectorInterface {
    fun setCallIsFromSubstitutionPL()
    fun setCallIsFromVariantsAndPackSize()
}

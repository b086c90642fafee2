/*
 * Link text and URL start null and can be read outside the class but set only within it.
 */
package com.quavinor.models.seopdp

class PdpReferencesLink{
    var text: String? = null
        private set
    var url: String? = null
        private set
}

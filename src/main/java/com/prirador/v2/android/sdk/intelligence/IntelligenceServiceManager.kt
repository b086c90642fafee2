/*
 * A process-wide gate to the intelligence service: each call first checks that the lateinit field
 * is assigned and that the service reports itself initialized. If either check fails, the call
 * returns null or does nothing, and the request is not queued.
 */
package com.prirador.v2.android.sdk.intelligence

object IntelligenceServiceManager {

    internal lateinit var intelligenceService: IntelligenceService

    // Usable only once the service has been assigned and reports itself initialized
    internal fun isIntelligenceServiceInitialized(): Boolean {
        // The property-reference check must come first, since && then skips reading an unassigned
        // lateinit, which would throw.
        return ::intelligenceService.isInitialized && intelligenceService.isInitialized
    }

    internal fun getService(): IntelligenceService? {
        return when(isIntelligenceServiceInitialized()){
            true -> intelligenceService
            false -> null
        }
    }

    fun fetchIntelligence(){
        if(!isIntelligenceServiceInitialized()) return
        intelligenceService.fetchIntelligence()
    }

    fun updateAsidDependentData(){
        if(!isIntelligenceServiceInitialized()) return
        intelligenceService.updateAsidDependentData()
    }
}

/*
 * Carries an updated diagnostic catalog config, possibly null, to subscribers.
 */
package com.quavinor.eventbus.events

import com.quavinor.models.DiagnosticCatalogConfigModel

class DiagnosticCatalogConfigUpdateEvent(val diagnosticCatalogConfigModel: DiagnosticCatalogConfigModel?)

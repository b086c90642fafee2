package com.quavinor.models

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * The A/B experiments the user is enrolled in, as the experiment call last answered, and what they
 * change in search type-ahead.
 */
object ABExperimentSingleton {

    /**
     * One enrolled experiment: its name and the id of the variant the user is in.
     */
    class Experiment(val id: String?, val name: String?)

    /**
     * Variant id of the control group, which keeps the default search UI.
     */
    private const val CONTROL_VARIANT = "control"

    var activeExperiments: List<Experiment?>? = null
        private set

    /**
     * Characters typed before type-ahead suggestions are fetched.
     */
    var searchThreshold: Int = 3
        private set

    private var searchTypeAheadExperiment: Experiment? = null

    /**
     * Reads the experiments from the answer of the experiment call, either a list of experiments
     * or an object with the list under "data". Text that is not such JSON leaves no experiments.
     */
    fun updateABExperiments(experimentData: String?) {
        activeExperiments = try {
            val json: JsonElement = JsonParser.parseString(experimentData ?: "")
            val list: JsonArray? = when {
                json.isJsonArray -> json.asJsonArray
                json.isJsonObject && json.asJsonObject.get("data")?.isJsonArray == true ->
                    json.asJsonObject.getAsJsonArray("data")
                else -> null
            }
            list?.map { Gson().fromJson(it, Experiment::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes the experiment as the one that decides the search suggestions UI.
     */
    fun updateSearchTypeAhead(experiment: Experiment) {
        searchTypeAheadExperiment = experiment
    }

    /**
     * True when the user sees the default suggested text and view all button: no search
     * experiment, or its control variant.
     */
    fun abExperimentsForSuggestedTextAndViewAllButtonUI(): Boolean {
        val variant = searchTypeAheadExperiment?.id
        return variant.isNullOrEmpty() || variant.equals(CONTROL_VARIANT, ignoreCase = true)
    }
}

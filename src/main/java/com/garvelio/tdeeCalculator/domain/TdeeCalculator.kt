/*
 * Turns a weight change rate and an average energy figure into an Output through a fixed pipeline.
 * The pipeline builds the calculator input, converts it to imperial units, calculates, then
 * converts the result back to user units.
 */
package com.garvelio.tdeeCalculator.domain

object TdeeCalculator {
    fun generateOutput(weightChangeRate: Double, averageEnergy: Double): Output {
        // The order of steps matters, because calculate receives the values already converted to
        // imperial units.
        return TdeeCalculatorKt.generateCalculatorInput(weightChangeRate, averageEnergy)
            .let(TdeeCalculatorKt::toImperialUnits)
            .let(TdeeCalculatorKt::calculate)
            .let(TdeeCalculatorKt::toUserUnits)
    }

    data class Input(
        val weightChangeRate: Double,
        val averageEnergy: Double,
        val goalWeightChangeRate: Double
    )

    data class Output(
        val needToEat: Double?,
        val tdee: Double?,
        val energyChangeNeeded: Double?,
        val currentWeightChangeRate: Double?
    )

    data class FormattedOutput(
        val needToEat: String,
        val tdee: String,
        val energyChangeNeeded: String,
        val currentWeightChangeRate: String
    )
}

/*
 * Turns a weight trend and an average intake into energy targets and display strings.
 * generateCalculatorInput combines a weight change rate and an average energy with the goal rate
 * from UserPreferences. toImperialUnits converts all three from user units to pounds and calories.
 * calculate derives the intake target, the tdee value and the daily change, toUserUnits converts
 * those results back from calories and pounds, and format renders them with the user's unit
 * labels, turning missing values into empty strings.
 */
package com.garvelio.tdeeCalculator.domain;

import com.garvelio.tdeeCalculator.utils.EnergyConverterFrom;
import com.garvelio.tdeeCalculator.utils.EnergyConverterKt;
import com.garvelio.tdeeCalculator.utils.EnergyUnit;
import com.garvelio.tdeeCalculator.utils.WeightConverterFrom;
import com.garvelio.tdeeCalculator.utils.WeightConverterKt;
import com.garvelio.tdeeCalculator.utils.WeightUnit;
import com.garvelio.tdeeCalculator.utils.extensions.ExtensionFunctionsKt;
import com.garvelio.tdeeCalculator.utils.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TdeeCalculatorKt {
   @NotNull
   public static final TdeeCalculator.Output calculate(@NotNull TdeeCalculator.Input input) {
      Intrinsics.checkNotNullParameter(input, "<this>");
      // Expects weekly rates in pounds and energy in calories, the units toImperialUnits produces.
      // Example: a goal of -1, a current rate of -0.5 and an average of 2000 give (-1 - -0.5) *
      // 3500 / 7 = -250, so needToEat becomes 1750.
      double energyChangeNeeded = (input.getGoalWeightChangeRate() - input.getWeightChangeRate()) * 3500 / 7;
      double needToEat = input.getAverageEnergy() + energyChangeNeeded;
      // The factor 500 equals 3500 / 7, so the weekly rate is turned into a daily figure in the
      // same way as above. With the same example, 2000 - (-0.5 * 500) = 2250.
      double tdee = input.getAverageEnergy() - input.getWeightChangeRate() * 500;
      // The current rate is passed through unchanged so that toUserUnits and format can handle it
      // with the other results.
      return new TdeeCalculator.Output(needToEat, tdee, energyChangeNeeded, input.getWeightChangeRate());
   }

   @NotNull
   public static final TdeeCalculator.FormattedOutput format(@NotNull TdeeCalculator.Output output) {
      Intrinsics.checkNotNullParameter(output, "<this>");
      // Missing values are formatted as NaN, which yields an empty string
      Double needToEat = output.getNeedToEat();
      Double tdee = output.getTdee();
      Double energyChangeNeeded = output.getEnergyChangeNeeded();
      Double currentWeightChangeRate = output.getCurrentWeightChangeRate();
      return new TdeeCalculator.FormattedOutput(formatEnergy(needToEat != null ? needToEat : Double.NaN), formatEnergy(tdee != null ? tdee : Double.NaN), formatEnergyChangeNeeded(energyChangeNeeded != null ? energyChangeNeeded : Double.NaN), formatWeightChangeRate(currentWeightChangeRate != null ? currentWeightChangeRate : Double.NaN));
   }

   private static final String formatEnergy(double energy) {
      String result;
      // NaN stands for a missing value and gives an empty string. Any other value gets a space and
      // the user's short energy unit.
      if (Double.isNaN(energy)) {
         result = "";
      } else {
         StringBuilder builder = new StringBuilder();
         String energyText = ExtensionFunctionsKt.formatEnergy(Double.valueOf(energy));
         result = builder.append(energyText).append(' ').append(UserPreferences.INSTANCE.getEnergyUnitShort()).toString();
      }

      return result;
   }

   private static final String formatEnergyChangeNeeded(double energyChangeNeeded) {
      String energyText = formatEnergy(energyChangeNeeded);
      String result;
      // An empty string here can only come from a NaN input, so no sign or suffix is added.
      if (energyText.length() == 0) {
         result = "";
      } else {
         StringBuilder builder = new StringBuilder();
         // Only positive values get an explicit plus; zero gets none. The text ends in "/day", for
         // example "+" then the energy text then "/day".
         String sign = energyChangeNeeded > 0 ? "+" : "";
         result = builder.append(sign).append(energyText).append("/day").toString();
      }

      return result;
   }

   private static final String formatWeightChangeRate(double weightChangeRate) {
      StringBuilder builder = new StringBuilder();
      // Stone values need an extra decimal place
      String rateText = ExtensionFunctionsKt.toDecimalPlaces(Double.valueOf(weightChangeRate), UserPreferences.INSTANCE.getWeightUnitEnum() == WeightUnit.STONE ? 3 : 2);
      // The sign rule matches the energy change: a plus for positive values only.
      String sign = weightChangeRate > 0 ? "+" : "";
      builder.append(sign + rateText).append(' ').append(UserPreferences.INSTANCE.getWeightUnit()).append("/week");
      String result = builder.toString();
      // The string is built first and then replaced by an empty string when the rate is NaN, so a
      // missing rate always shows as blank.
      return Double.isNaN(weightChangeRate) ? "" : result;
   }

   @NotNull
   public static final TdeeCalculator.Input generateCalculatorInput(double weightChangeRate, double averageEnergy) {
      // The goal rate is read from UserPreferences at call time, in the user's units, which
      // matches how toImperialUnits reads all three fields.
      return new TdeeCalculator.Input(weightChangeRate, averageEnergy, UserPreferences.INSTANCE.getGoalWeightChangeRate());
   }

   @NotNull
   public static final TdeeCalculator.Input toImperialUnits(@NotNull TdeeCalculator.Input input) {
      Intrinsics.checkNotNullParameter(input, "<this>");
      // All three fields go through the same user-units-to-pounds or user-units-to-calories
      // conversion, so the subtraction in calculate compares like units.
      double weightChangeRate = WeightConverterKt.to(WeightConverterKt.fromUserWeightUnits(input.getWeightChangeRate()), WeightUnit.POUNDS);
      double averageEnergy = EnergyConverterKt.to(EnergyConverterKt.fromUserEnergyUnits(input.getAverageEnergy()), EnergyUnit.CALORIES);
      double goalWeightChangeRate = WeightConverterKt.to(WeightConverterKt.fromUserWeightUnits(input.getGoalWeightChangeRate()), WeightUnit.POUNDS);
      return new TdeeCalculator.Input(weightChangeRate, averageEnergy, goalWeightChangeRate);
   }

   @NotNull
   public static final TdeeCalculator.Output toUserUnits(@NotNull TdeeCalculator.Output output) {
      Intrinsics.checkNotNullParameter(output, "<this>");
      Double needToEat = output.getNeedToEat();
      // A null field stays null. A non-null value is read as calories and converted to the user's
      // energy unit.
      EnergyConverterFrom needToEatFrom = needToEat != null ? EnergyConverterKt.from(needToEat, EnergyUnit.CALORIES) : null;
      needToEat = needToEatFrom != null ? EnergyConverterKt.toUserUnits(needToEatFrom) : null;
      Double tdee = output.getTdee();
      EnergyConverterFrom tdeeFrom = tdee != null ? EnergyConverterKt.from(tdee, EnergyUnit.CALORIES) : null;
      tdee = tdeeFrom != null ? EnergyConverterKt.toUserUnits(tdeeFrom) : null;
      Double energyChangeNeeded = output.getEnergyChangeNeeded();
      EnergyConverterFrom energyChangeNeededFrom = energyChangeNeeded != null ? EnergyConverterKt.from(energyChangeNeeded, EnergyUnit.CALORIES) : null;
      energyChangeNeeded = energyChangeNeededFrom != null ? EnergyConverterKt.toUserUnits(energyChangeNeededFrom) : null;
      Double currentWeightChangeRate = output.getCurrentWeightChangeRate();
      Double userWeightChangeRate = null;
      if (currentWeightChangeRate != null) {
         // The rate is read as pounds. If the converter gives null, the result field stays null.
         WeightConverterFrom weightFrom = WeightConverterKt.from(currentWeightChangeRate, WeightUnit.POUNDS);
         if (weightFrom != null) {
            userWeightChangeRate = WeightConverterKt.toUserUnits(weightFrom);
         }
      }

      return new TdeeCalculator.Output(needToEat, tdee, energyChangeNeeded, userWeightChangeRate);
   }
}

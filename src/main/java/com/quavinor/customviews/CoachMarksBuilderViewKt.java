package com.quavinor.customviews;

public final class CoachMarksBuilderViewKt {

  // Layout ID for the coach marks background
  public static final int COACH_MARKS_BACKGROUND_LAYOUT_ID =
    111 + 84;
}

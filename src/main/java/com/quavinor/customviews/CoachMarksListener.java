/*
 * Callbacks for coach mark events; all except onSequenceFinish receive the CoachMarksBuilder
 * involved.
 */
package com.quavinor.customviews;

public interface CoachMarksListener {
  void onCancelClick(CoachMarksBuilder coachMarksBuilder);

  void onCoachMarkShown(CoachMarksBuilder coachMarksBuilder);

  void onSequenceCTAClick(CoachMarksBuilder coachMarksBuilder);

  void onSequenceFinish();
}

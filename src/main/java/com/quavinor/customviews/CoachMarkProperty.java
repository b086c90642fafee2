package com.quavinor.customviews;

/**
 * Which coach mark this is, for the marks that need their own look: the common cart nudge and the
 * diagnostics mark.
 */
public enum CoachMarkProperty {
  COACHMARK_COMMON_CART, COACHMARK_DIAGNOSTICS
}

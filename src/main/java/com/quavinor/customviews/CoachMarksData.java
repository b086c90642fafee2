/*
 * Bundles the inputs for one coach mark: the host activity and target view behind weak references,
 * background, header and icon drawables, title and description text, a listener, the arrow
 * position, the first and last sequence flags and a property object. Background, arrow position,
 * both sequence flags and property can be changed after construction through setters, and the
 * other fields stay fixed. The mask constructor mirrors Kotlin default arguments, and the
 * no-argument constructor uses it with every default applied.
 */
package com.quavinor.customviews;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoachMarksData {
  private Drawable coachMarkBackground;

  private ArrowPosition arrowPosition;

  /**
   * Either the reference itself may be null, because the defaults leave it null, or its referent
   * may already have been collected, so callers must check both.
   */
  private final WeakReference<Activity>  activityWeakReference;

  private final WeakReference<View> coachMarkTargetView;

  private final Drawable headerIcon;

  private final String title;

  private final CoachMarksListener coachMarksListener;

  private final Drawable headerBackground;

  private final String description;

  /**
   * Boxed so it can hold null when set that way; the defaulted constructors make it TRUE instead.
   */
  private Boolean isFirstOfSequence;

  private Boolean isLastOfSequence;

  private CoachMarkProperty property;

  public final WeakReference<Activity> getActivityWeakReference() {
    return activityWeakReference;
  }

  public final WeakReference<View> getCoachMarkTargetView() {
    return coachMarkTargetView;
  }

  public final Drawable getCoachMarkBackground() {
    return coachMarkBackground;
  }

  public final Drawable getHeaderBackground() {
    return headerBackground;
  }

  public final Drawable getHeaderIcon() {
    return headerIcon;
  }

  public final String getTitle() {
    return title;
  }

  public final String getDescription() {
    return description;
  }

  public final CoachMarksListener getCoachMarksListener() {
    return coachMarksListener;
  }

  public final ArrowPosition getArrowPosition() {
    return arrowPosition;
  }

  public final void setCoachMarkBackground(Drawable coachMarkBackground) {
    this.coachMarkBackground = coachMarkBackground;
  }

  public final void setArrowPosition(ArrowPosition arrowPosition) {
    this.arrowPosition = arrowPosition;
  }

  /**
   * Returns the boxed value; unboxing it into a boolean throws if it was set to null.
   */
  public final Boolean isFirstOfSequence() {
    return isFirstOfSequence;
  }

  public final void setFirstOfSequence(Boolean isFirstOfSequence) {
    this.isFirstOfSequence = isFirstOfSequence;
  }

  public final Boolean isLastOfSequence() {
    return isLastOfSequence;
  }

  public final void setLastOfSequence(Boolean isLastOfSequence) {
    this.isLastOfSequence = isLastOfSequence;
  }

  public final CoachMarkProperty getProperty() {
    return property;
  }

  public final void setProperty(CoachMarkProperty property) {
    this.property = property;
  }

  /**
   * Stores every argument exactly as given, with no null checks or copying.
   */
  public CoachMarksData(WeakReference<Activity> activityWeakReference,
      WeakReference<View> coachMarkTargetView,
      Drawable coachMarkBackground,
      Drawable headerBackground, Drawable headerIcon, String title, String description,
      CoachMarksListener coachMarksListener, ArrowPosition arrowPosition,
      Boolean isFirstOfSequence, Boolean isLastOfSequence, CoachMarkProperty property) {
    this.activityWeakReference = activityWeakReference;
    this.coachMarkTargetView = coachMarkTargetView;
    this.coachMarkBackground = coachMarkBackground;
    this.headerBackground = headerBackground;
    this.headerIcon = headerIcon;
    this.title = title;
    this.description = description;
    this.coachMarksListener = coachMarksListener;
    this.arrowPosition = arrowPosition;
    this.isFirstOfSequence = isFirstOfSequence;
    this.isLastOfSequence = isLastOfSequence;
    this.property = property;
  }

  // Each bit set in defaultsMask replaces the matching argument with its default value
  public CoachMarksData(WeakReference activityWeakReference, WeakReference coachMarkTargetView,
      Drawable coachMarkBackground, Drawable headerBackground,
      Drawable headerIcon, String title, String description, CoachMarksListener coachMarksListener,
      ArrowPosition arrowPosition,
      Boolean isFirstOfSequence,
      Boolean isLastOfSequence, CoachMarkProperty property, int defaultsMask,
      DefaultConstructorMarker marker) {
    // Booleans default to TRUE and all other arguments to null; the marker is never read. For
    // example, a mask of 36 (4 + 32) nulls coachMarkBackground and title and keeps the rest, while
    // 512 forces isFirstOfSequence to TRUE.
    this((defaultsMask & 1) != 0 ? (WeakReference) null : activityWeakReference,
        (defaultsMask & 2) != 0 ? (WeakReference) null : coachMarkTargetView,
        (defaultsMask & 4) != 0 ? (Drawable) null : coachMarkBackground,
        (defaultsMask & 8) != 0 ? (Drawable) null : headerBackground,
        (defaultsMask & 16) != 0 ? (Drawable) null : headerIcon,
        (defaultsMask & 32) != 0 ? (String) null : title,
        (defaultsMask & 64) != 0 ? (String) null : description,
        (defaultsMask & 128) != 0 ? (CoachMarksListener) null : coachMarksListener,
        (defaultsMask & 256) != 0 ? (ArrowPosition) null : arrowPosition,
        (defaultsMask & 512) != 0 ? Boolean.TRUE : isFirstOfSequence,
        (defaultsMask & 1024) != 0 ? Boolean.TRUE : isLastOfSequence,
        (defaultsMask & 2048) != 0 ? (CoachMarkProperty) null : property);
  }

  public CoachMarksData() {
    // 4095 sets all twelve low bits, so every argument takes its default: ten nulls and both
    // sequence flags TRUE. The null Booleans passed here are therefore replaced.
    this((WeakReference) null, (WeakReference) null, (Drawable) null, (Drawable) null,
        (Drawable) null, (String) null, (String) null, (CoachMarksListener) null,
        (ArrowPosition) null, (Boolean) null, (Boolean) null, (CoachMarkProperty) null, 4095,
        (DefaultConstructorMarker) null);
  }
}

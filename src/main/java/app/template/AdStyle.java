/*
 * Holds the fonts, text sizes, text colors and background drawables for rendering a native ad, in
 * public fields that callers can read directly or through the getters. Each static setter writes
 * one field of the given style and returns the value it wrote. The nested builder owns one style
 * object, created in its constructor, and forwards each chained call to the matching static
 * setter. Fields that are never set keep Java defaults: null for fonts, drawables and colors, and
 * 0f for sizes, so a null color or drawable means that part was never set.
 */
package app.template;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.Nullable;

import annotation.PolicyBuilderMethod;

public class AdStyle {
  public Typeface titleFont;
  public Typeface bodyFont;
  public Typeface headerFont;
  public Typeface ctaFont;
  /**
   * Sizes are plain floats with no unit attached here; an unset size reads as 0f, not as any
   * default size.
   */
  public float titleTextSize;
  public float ratingTextSize;
  public float bodyTextSize;
  public float ctaTextSize;
  /**
   * Colors are boxed so that null can stand for unset. The builder takes primitive ints, so
   * through it a color can be set but never cleared back to null.
   */
  @Nullable public Integer titleTextColor;
  @Nullable public Integer ctaTextColor;

  @Nullable
  public Integer bodyTextColor;

  @Nullable
  public Integer backgroundColor;
  public ColorDrawable getMainBackground() {
    return mainBackground;
  }

  public ColorDrawable getPrimaryBackground() {
    return primaryBackground;
  }

  public ColorDrawable getSecondaryBackground() {
    return secondaryBackground;
  }

  public ColorDrawable getCtaBackground() {
    return ctaBackground;
  }

  public ColorDrawable mainBackground;
  public ColorDrawable headerBackground;

  public ColorDrawable primaryBackground;
  public ColorDrawable secondaryBackground;

  public ColorDrawable ctaBackground;

  public Typeface getTitleFont() {
    return titleFont;
  }

  public Typeface getBodyFont() {
    return bodyFont;
  }

  public Typeface getHeaderFont() {
    return headerFont;
  }

  public Typeface getCtaFont() {
    return ctaFont;
  }

  public float getTitleTextSize() {
    return titleTextSize;
  }

  public float getRatingTextSize() {
    return ratingTextSize;
  }

  public float getBodyTextSize() {
    return bodyTextSize;
  }

  public float getCtaTextSize() {
    return ctaTextSize;
  }

  @Nullable
  public Integer getTitleTextColor() {
    return titleTextColor;
  }
  @Nullable
  public Integer getCtaTextColor() {
    return ctaTextColor;
  }

  @Nullable
  public Integer getBodyTextColor() {
    return bodyTextColor;
  }

  @Nullable
  public Integer getBackgroundColor() {
    return backgroundColor;
  }


  /**
   * The static setters take the target style explicitly and return the argument unchanged, so a
   * caller can assign and use the value in one expression. None of them checks for null, so
   * passing null clears the field.
   */
  public static ColorDrawable setMainBackground(AdStyle adStyle, ColorDrawable mainBackground) {
    adStyle.mainBackground = mainBackground;
    return mainBackground;
  }

  public static ColorDrawable setPrimaryBackground(
      AdStyle adStyle, ColorDrawable primaryBackground) {
    adStyle.primaryBackground = primaryBackground;
    return primaryBackground;
  }

  public static ColorDrawable setSecondaryBackground(
      AdStyle adStyle, ColorDrawable secondaryBackground) {
    adStyle.secondaryBackground = secondaryBackground;
    return secondaryBackground;
  }

  public static ColorDrawable setCtaBackground(AdStyle adStyle, ColorDrawable ctaBackground) {
    adStyle.ctaBackground = ctaBackground;
    return ctaBackground;
  }

  public static Integer setTitleTextColor(
      AdStyle adStyle,@Nullable Integer titleTextColor) {
    adStyle.titleTextColor = titleTextColor;
    return titleTextColor;
  }

  public static Integer setCtaTextColor(
          AdStyle adStyle, Integer ctaTextColor) {
    adStyle.ctaTextColor = ctaTextColor;
    return ctaTextColor;
  }

  public static Integer setBackgroundColor(AdStyle adStyle, Integer backgroundColor) {
    adStyle.backgroundColor = backgroundColor;
    return backgroundColor;
  }

  public static Integer setBodyTextColor(
      AdStyle adStyle, @Nullable Integer bodyTextColor) {
    adStyle.bodyTextColor = bodyTextColor;
    return bodyTextColor;
  }

  public static Typeface setTitleFont(AdStyle adStyle, Typeface titleFont) {
    adStyle.titleFont = titleFont;
    return titleFont;
  }

  public static Typeface setBodyFont(AdStyle adStyle, Typeface bodyFont) {
    adStyle.bodyFont = bodyFont;
    return bodyFont;
  }

  public static Typeface setCtaFont(AdStyle adStyle, Typeface ctaFont) {
    adStyle.ctaFont = ctaFont;
    return ctaFont;
  }


  public static Typeface setHeaderFont(AdStyle adStyle, Typeface headerFont) {

    adStyle.headerFont = headerFont;
    return headerFont;
  }
  public static ColorDrawable setHeaderBackground(AdStyle adStyle, ColorDrawable headerBackground) {

    adStyle.headerBackground = headerBackground;
    return headerBackground;
  }

  /**
   * Sizes are stored as given with no range check, so zero or negative values pass straight
   * through.
   */
  public static float setTitleTextSize(AdStyle adStyle, float titleTextSize) {
    adStyle.titleTextSize = titleTextSize;
    return titleTextSize;
  }

  public static float setRatingTextSize(AdStyle adStyle, float ratingTextSize) {
    adStyle.ratingTextSize = ratingTextSize;
    return ratingTextSize;
  }

  public static float setBodyTextSize(AdStyle adStyle, float bodyTextSize) {
    adStyle.bodyTextSize = bodyTextSize;
    return bodyTextSize;
  }

  public static float setCtaTextSize(AdStyle adStyle, float ctaTextSize) {
    adStyle.ctaTextSize = ctaTextSize;
    return ctaTextSize;
  }

  public ColorDrawable getHeaderBackground() {
    return headerBackground;
  }


  /**
   * A mutable wrapper around a single AdStyle: every setter changes that one object in place and
   * returns the builder for chaining.
   */
  public static class AdStyleBuilder {

    /**
     * Public, so code holding the builder can also read or replace the style directly without
     * going through the setters.
     */
    public AdStyle adStyle;

    public AdStyleBuilder() {
      adStyle = new AdStyle();
    }

    /**
     * Returns the same instance the builder keeps, not a copy. Setters called after build still
     * change the style already handed out, and calling build twice yields one shared object.
     */
    public AdStyle build() {
      return adStyle;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setMainBackground(ColorDrawable mainBackground) {
      AdStyle.setMainBackground(adStyle, mainBackground);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setPrimaryBackground(ColorDrawable primaryBackground) {
      AdStyle.setPrimaryBackground(adStyle, primaryBackground);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setSecondaryBackground(ColorDrawable secondaryBackground) {
      AdStyle.setSecondaryBackground(adStyle, secondaryBackground);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setCtaBackground(ColorDrawable ctaBackground) {
      AdStyle.setCtaBackground(adStyle, ctaBackground);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setTitleTextColor(int titleTextColor) {
      // The int argument is autoboxed to a non-null Integer, for example 5 becomes Integer 5, so
      // this path always stores a value.
      AdStyle.setTitleTextColor(adStyle, titleTextColor);
      return this;
    }
    @PolicyBuilderMethod
    public AdStyleBuilder setCtaTextColor(int titleTextColor) {
      // Stores into ctaTextColor; the parameter's name does not change which field is written.
      AdStyle.setCtaTextColor(adStyle, titleTextColor);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setBackgroundColor(int backgroundColor) {
      AdStyle.setBackgroundColor(adStyle, backgroundColor);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setBodyTextColor(int bodyTextColor) {
      AdStyle.setBodyTextColor(adStyle, bodyTextColor);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setTitleFont(Typeface titleFont) {

      AdStyle.setTitleFont(adStyle, titleFont);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setBodyFont(Typeface bodyFont) {

      AdStyle.setBodyFont(adStyle, bodyFont);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setCtaFont(Typeface ctaFont) {

      AdStyle.setCtaFont(adStyle, ctaFont);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setHeaderFont(Typeface headerFont) {

      AdStyle.setHeaderFont(adStyle, headerFont);
      return this;
    }
    @PolicyBuilderMethod
    public AdStyleBuilder setHeaderBackground(ColorDrawable headerBackground) {

      // Header font and header background are set only through these two builder methods or their
      // static counterparts. A style built without them keeps null for both.
      AdStyle.setHeaderBackground(adStyle, headerBackground);
      return this;
    }



    @PolicyBuilderMethod
    public AdStyleBuilder setTitleTextSize(float titleTextSize) {

      // The size goes in unchanged; the builder applies no unit conversion or scaling.
      AdStyle.setTitleTextSize(adStyle, titleTextSize);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setRatingTextSize(float ratingTextSize) {

      AdStyle.setRatingTextSize(adStyle, ratingTextSize);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setBodyTextSize(float bodyTextSize) {

      AdStyle.setBodyTextSize(adStyle, bodyTextSize);
      return this;
    }

    @PolicyBuilderMethod
    public AdStyleBuilder setCtaTextSize(float ctaTextSize) {

      AdStyle.setCtaTextSize(adStyle, ctaTextSize);
      return this;
    }
  }
}

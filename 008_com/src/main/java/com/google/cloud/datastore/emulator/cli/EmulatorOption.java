package com.google.cloud.datastore.emulator.cli;

import com.google.appengine.tools.util.Option;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/** Base class for CLI options */
public abstract class EmulatorOption extends Option {
  private final boolean isVisible;
  private final String placeholderValue;
  private final String description;

  /**
   * @param shortName the single-character name of this option (or null)
   * @param longName the long name of this option (or null)
   * @param isFlag true if this option is a flag and does not take a value
   */
  public EmulatorOption(@Nullable String shortName, @Nullable String longName,
      boolean isFlag, boolean isVisible, @Nullable String placeholderValue,
      @Nullable String description) {
    super(shortName, longName, isFlag);
    Preconditions.checkArgument(isFlag || !isVisible || placeholderValue != null,
        "non-null placeholder value required");
    Preconditions.checkArgument(!isVisible || description != null,
        "non-null description required");
    this.isVisible = isVisible;
    this.placeholderValue = placeholderValue;
    this.description = description;
  }

  /**
   * Returns the value as a float, throwing IllegalArgumentException
   * if the value cannot be parsed as a float.
   */
  public float getValueAsFloat() {
    try {
      return Float.parseFloat(getValue());
    } catch (NumberFormatException nfe) {
      throw new IllegalArgumentException(
          String.format("Invalid float value for %s: %s.", getSpecifiedForm(false), getValue()), nfe);
    }
  }

  /**
   * Returns the value as a boolean, throwing IllegalArgumentException
   * if the value cannot be parsed as a boolean.
   */
  public boolean getValueAsBoolean() {
    if (getValue().equalsIgnoreCase("true")) {
      return true;
    }
    if (getValue().equalsIgnoreCase("false")) {
      return false;
    }
    throw new IllegalArgumentException(
        String.format("Invalid boolean value for %s: %s. Must be 'true' or 'false'.",
            getSpecifiedForm(false), getValue()));
  }

  /**
   * Returns the value as an int, throwing IllegalArgumentException
   * if the value cannot be parsed as an int.
   */
  public int getValueAsInt() {
    try {
      return Integer.parseInt(getValue());
    } catch (NumberFormatException nfe) {
      throw new IllegalArgumentException(
          String.format("Invalid int value for %s: %s.", getSpecifiedForm(false), getValue()), nfe);
    }
  }

  public String getShortForm(boolean includePlaceholder) {
    if (getShortName() == null) {
      return null;
    }
    StringBuilder form = new StringBuilder();
    form.append("-").append(getShortName());
    if (!isFlag() && includePlaceholder) {
      form.append(" ").append(placeholderValue);
    }
    return form.toString();
  }

  public String getLongForm(boolean includePlaceholder) {
    if (getLongName() == null) {
      return null;
    }
    StringBuilder form = new StringBuilder();
    form.append("--").append(getLongName());
    if (!isFlag() && includePlaceholder) {
      form.append("=").append(placeholderValue);
    }
    return form.toString();
  }

  public String getSpecifiedForm(boolean includePlaceholder) {
    if (getArgStyle() == Option.Style.Long) {
      return getLongForm(includePlaceholder);
    }
    return getShortForm(includePlaceholder);
  }

  @Override
  public List<String> getHelpLines() {
    if (!isVisible) {
      return super.getHelpLines();
    }
    String shortForm = getShortForm(true);
    String longForm = getLongForm(true);
    StringBuilder option = new StringBuilder();
    if (shortForm != null) {
      option.append(shortForm);
      if (longForm != null) {
        option.append(", ");
      }
    }
    if (longForm != null) {
      option.append(longForm);
    }
    List<String> lines = Lists.newArrayList();
    lines.add(option.toString());
    lines.addAll(EmulatorCli.wrap(description, 78, 2));
    return lines;
  }
}

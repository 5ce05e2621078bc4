package com.google.cloud.datastore.emulator.cli;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/** Text helpers of the command line. */
public final class EmulatorCli {
  private EmulatorCli() {}

  /**
   * Breaks text into lines of at most {@code width} characters (a longer word stands alone),
   * each line starting with {@code indent} spaces.
   */
  public static List<String> wrap(String text, int width, int indent) {
    List<String> lines = new ArrayList<>();
    String prefix = Strings.repeat(" ", indent);
    if (text == null) {
      return lines;
    }
    StringBuilder line = new StringBuilder();
    for (String word : text.trim().split("\\s+")) {
      if (word.isEmpty()) {
        continue;
      }
      if (line.length() > 0 && indent + line.length() + 1 + word.length() > width) {
        lines.add(prefix + line);
        line.setLength(0);
      }
      if (line.length() > 0) {
        line.append(' ');
      }
      line.append(word);
    }
    if (line.length() > 0) {
      lines.add(prefix + line);
    }
    return lines;
  }
}

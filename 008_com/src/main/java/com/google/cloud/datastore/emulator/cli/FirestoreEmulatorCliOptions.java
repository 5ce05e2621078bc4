/*
 * Declares the Firestore emulator's command-line options for JCommander and parses them. parse
 * fills a fresh instance from args and then handles the informational options in order. --help,
 * --version and --licenses each print their output and end the process, as does a first positional
 * argument of "create". Otherwise the filled-in options are returned to the caller.
 */
package com.google.cloud.datastore.emulator.cli;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.google.common.io.Resources;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * With "=" as the separator, values are written as --port=8081.
 */
@Parameters(separators = "=")
public final class FirestoreEmulatorCliOptions {

  private static final String VERSION_STRING = "cloud-firestore-emulator 1.2.3";

  public static FirestoreEmulatorCliOptions parse(String[] args) throws IOException {
    FirestoreEmulatorCliOptions cli = new FirestoreEmulatorCliOptions();
    JCommander jc = new JCommander();
    jc.setProgramName("cloud-firestore-emulator");
    jc.addObject(cli);
    jc.parse(args);
    // Because System.exit ends the process, this order decides which option wins when several are
    // given: --help, then --version, then --licenses.
    if (cli.help) {
      jc.usage();
      System.exit(0);
    }
    if (cli.version) {
      System.out.println(VERSION_STRING);
      System.exit(0);
    }
    if (cli.licenses) {
      // The license text is read as UTF-8 from a resource that sits beside this class.
      System.out.println(
          Resources.toString(
              FirestoreEmulatorCliOptions.class.getResource("FIRESTORE_EMULATOR_LICENSES"),
              StandardCharsets.UTF_8));
      System.exit(0);
    }
    // arg holds every positional word, but only the first one is compared.
    if (!cli.arg.isEmpty() && cli.arg.get(0).equals("create")) {
      // `create` is accepted and does nothing.
      System.exit(0);
    }
    return cli;
  }

  @Parameter(
      names = "--help",
      help = true,
      description = "Print usage and exit")
  private boolean help = false;

  @Parameter(
      names = "--version",
      description = "Print version and exit")
  private boolean version = false;

  @Parameter(
      names = "--licenses",
      description = "Print open-source dependencies and licenses, then exit")
  private boolean licenses = false;

  /**
   * By default the emulator binds both the IPv6 and the IPv4 loopback address.
   */
  @Parameter(
      names = "--host",
      description = "The address to bind to on the local machine.")
  public List<String> hosts = Arrays.asList("[::1]", "127.0.0.1");

  @Parameter(
      names = "--port",
      description = "The port number to listen to on the local machine.")
  public int port = 8080;

  @Parameter(
      names = "--rules",
      description = "Cloud Firestore rules file")
  public String rulesFile = null;

  // Hidden options.

  @Parameter(names = "--testing", hidden = true)
  private boolean testing = false;

  @Parameter(names = "--project_id", hidden = true)
  private String projectId = null;

  /**
   * Having no names, this field receives JCommander's positional arguments.
   */
  @Parameter(description = "<ignored>")
  private List<String> arg = new ArrayList<>();
}

/*
 * Command-line front end that creates and runs a local Cloud Datastore emulator. `main` hands the
 * arguments to `run`, which picks a registered action by the first argument and passes the rest to
 * `Parser`; the action's options fill in fields, and applying the parse result runs the action.
 * The start action turns those fields into a `LocalDatastoreConfig` and builds a
 * `DatastoreEmulator`. It then wraps the emulator in a `GrpcServer` with gRPC services and HTTP
 * handlers, and blocks until the server terminates. `getServiceDefinitions` fills the shared
 * `jsonAdapter` and `protoAdapter`, which `addHttpHandlers` then registers, so the server must be
 * built before handlers are added. Usage and argument errors surface as
 * `IllegalArgumentException`, which `main` turns into exit code 1.
 */
package com.google.cloud.datastore.emulator;

import com.google.appengine.tools.util.Parser;
import com.google.cloud.datastore.emulator.admin.v1.DatastoreAdminGrpcAdapter;
import com.google.cloud.datastore.emulator.apiserver.ApiServerEmulatorGrpcAdapter;
import com.google.cloud.datastore.emulator.cli.EmulatorAction;
import com.google.cloud.datastore.emulator.cli.EmulatorOption;
import com.google.cloud.datastore.emulator.config.EmulatorConfigServiceGrpcAdapter;
import com.google.cloud.datastore.emulator.config.v1.EmulatorConfigGrpc;
import com.google.cloud.datastore.emulator.config.v1.EmulatorConfigProto;
import com.google.cloud.datastore.emulator.impl.GrpcHelper;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.v1.DatastoreEmulatorGrpcAdapter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.flogger.GoogleLogger;
import com.google.datastore.admin.v1.DatastoreAdminGrpc;
import com.google.datastore.admin.v1.DatastoreAdminProto;
import com.google.datastore.admin.v1.ExportEntitiesMetadata;
import com.google.datastore.admin.v1.ExportEntitiesResponse;
import com.google.datastore.admin.v1.ImportEntitiesMetadata;
import com.google.datastore.v1beta3.DatastoreGrpc;
import com.google.datastore.v1beta3.DatastoreProto;
import com.google.protobuf.Descriptors;

import io.gapi.emulators.grpc.GrpcServer;
import io.gapi.emulators.grpc.HttpJsonAdapter;
import io.gapi.emulators.grpc.HttpProtoAdapter;
import io.gapi.emulators.grpc.JsonFormat;
import io.gapi.emulators.netty.OkHandler;
import io.gapi.emulators.netty.OptionsHandler;
import io.gapi.emulators.netty.PersistHandler;
import io.gapi.emulators.netty.ResetHandler;
import io.gapi.emulators.netty.ShutdownHandler;
import io.gapi.emulators.netty.UnsupportedApiVersionHandler;
import io.grpc.ManagedChannel;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.services.ProtoReflectionService;
import io.grpc.stub.AbstractStub;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudDatastore {

  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Parent name given to every action, and the command name printed in the usage text.
   */
  private static final String CLOUD_DATASTORE_EMULATOR_NAME = "cloud_datastore_emulator";
  /**
   * The two policy strings are the enum constant names, so the help text, the `--auto_id_policy`
   * check and `valueOf` all use the same spelling.
   */
  private static final String SEQUENTIAL_POLICY =
      LocalDatastoreConfig.AutoIdAllocationPolicy.SEQUENTIAL.name();
  private static final String SCATTERED_POLICY =
      LocalDatastoreConfig.AutoIdAllocationPolicy.SCATTERED.name();

  /**
   * Type registry handed to the JSON adapter so it can resolve the export and import metadata and
   * export response message types when it converts messages to and from JSON.
   */
  private static final JsonFormat.TypeRegistry REGISTRY_FOR_ANYS =
      JsonFormat.TypeRegistry.newBuilder()
          .add(ExportEntitiesResponse.getDescriptor())
          .add(ExportEntitiesMetadata.getDescriptor())
          .add(ImportEntitiesMetadata.getDescriptor())
          .build();

  /**
   * Holds the option state shared by the start action: each option's `apply` writes one or more of
   * these fields, and `StartAction.apply` reads them afterwards to build the config.
   */
  private abstract class FakeDatastoreAction extends EmulatorAction {
    /**
     * The following fields represent the options to the fake datastore command. Their default
     * values should correspond to the default values documented for the options.
     */
    protected int port = 8080;

    protected String host = "localhost";

    /**
     * Each `specified*` flag records that the value was set explicitly or by `--testing`; the
     * start action only overrides the builder's own default when its flag is set.
     */
    protected boolean specifiedStoreOnDisk = false;
    protected boolean storeOnDisk = true;

    protected boolean specifiedConsistency = false;
    protected float consistency = 0.9f;

    protected boolean specifiedStoreIndexConfigurationOnDisk = false;
    protected Boolean storeIndexConfigurationOnDisk = true;

    /**
     * Null means the option was not given or was given an empty value, and the builder's default
     * location is used.
     */
    protected File storageFile = null;
    protected File indexFile = null;
    protected Boolean allowReservedKinds = false;
    protected Boolean requireIndexes = false;
    protected Boolean regenerateIndexes = true;
    protected LocalDatastoreConfig.AutoIdAllocationPolicy autoIdAllocationPolicy =
        LocalDatastoreConfig.AutoIdAllocationPolicy.SEQUENTIAL;

    protected EmulatorOption portOption =
        new EmulatorOption(
            /*shortName=*/ "p",
            /*longName=*/ "port",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "PORT",
            /*description=*/ "The port number to listen to on the local machine. "
                + "Defaults to port 8080.") {
          @Override
          public void apply() {
            port = getValueAsInt();
          }
        };

    protected EmulatorOption hostOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "host",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "HOST",
            /*description=*/ "The address to bind to on the local machine. "
                + "Defaults to localhost.") {
          @Override
          public void apply() {
            host = getValue();
          }
        };

    /**
     * Flag-only option that switches to in-memory data, full consistency and no on-disk index
     * configuration.
     */
    protected EmulatorOption testingOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "testing",
            /*isFlag=*/ true,
            /*isVisible=*/ true,
            /*placeholderValue=*/ null,
            /*description=*/ "Start the local Cloud Datastore in 'testing' mode. Equivalent to "
                + "passing --consistency=1.0 and --store_on_disk=false and "
                + "--store_index_configuration_on_disk=false. Note that the testing option may  "
                + "mask incorrect assumptions about the consistency of non-ancestor queries; "
                + "non-ancestor queries are eventually consistent.") {
          @Override
          public void apply() {
            // Each value is changed only if it was not already specified. An explicit option
            // applied earlier keeps its value; one applied later still overwrites the field,
            // because its `apply` does not check the flag.
            if (!specifiedStoreOnDisk) {
              storeOnDisk = false;
              specifiedStoreOnDisk = true;
            }
            if (!specifiedConsistency) {
              consistency = 1.0f;
              specifiedConsistency = true;
            }
            if (!specifiedStoreIndexConfigurationOnDisk) {
              storeIndexConfigurationOnDisk = false;
              specifiedStoreIndexConfigurationOnDisk = true;
            }
          }
        };

    /**
     * Sets the flag as well as the value, so the start action passes `noStorage(!storeOnDisk)` to
     * the builder even when the value matches the default.
     */
    protected EmulatorOption storeOnDiskOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "store_on_disk",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "true|false",
            /*description=*/ "Indicates whether data should stored on disk. When set to "
                + "false, data is stored in memory only. By default, data is stored on disk in "
                + "<directory>/WEB-INF/appengine-generated/local_db.bin.") {
          @Override
          public void apply() {
            storeOnDisk = getValueAsBoolean();
            specifiedStoreOnDisk = true;
          }
        };

    protected EmulatorOption consistencyOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "consistency",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "CONSISTENCY",
            /*description=*/ "The fraction of job application attempts that will succeed, with 0.0 "
                + "resulting in no attempts succeeding, and 1.0 resulting in all attempts "
                + "succeeding. Defaults to 0.9. Note that setting this to 1.0 may mask incorrect "
                + "assumptions about the consistency of non-ancestor queries; non-ancestor "
                + "queries are eventually consistent.") {
          @Override
          public void apply() {
            Float consistencyValue = getValueAsFloat();
            // Both ends are allowed: 0.0 and 1.0 pass, while 1.5 or -0.1 is rejected with a
            // message naming the option as the user wrote it.
            if (consistencyValue < 0.0f || consistencyValue > 1.0f) {
              throw new IllegalArgumentException(
                  String.format(
                      "Invalid value for %s: %f. Must be in [0.0, 1.0].",
                      getSpecifiedForm(/*includePlaceholder=*/ false), consistencyValue));
            }
            // Stored as a success fraction; the start action converts it to the unapplied-job
            // percentage that the builder expects.
            consistency = consistencyValue;
            specifiedConsistency = true;
          }
        };

    protected EmulatorOption storeIndexesOnDiskOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "store_index_configuration_on_disk",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "true|false",
            /*description=*/ "If this option is not specified or set to true, "
                + "the presence of the '# AUTOGENERATED' line in <directory>/WEB-INF/index.yaml "
                + "determines whether indexes will be automatically generated and the index "
                + "configuration stored on disk. If that  file does not exist (such as in new "
                + "projects created by this tool), indexes  will be automatically generated and "
                + "the configuration stored on disk. Setting  this option to false suppresses the "
                + "creation of the configuration file,  regardless of the settings in "
                + "<directory>/WEB-INF/index.yaml.") {
          @Override
          public void apply() {
            // Marking it specified makes the start action call `noIndexAutoGen(!value)`; an
            // explicit false also drops the need for a project directory when no index file is
            // given.
            storeIndexConfigurationOnDisk = getValueAsBoolean();
            specifiedStoreIndexConfigurationOnDisk = true;
          }
        };

    protected EmulatorOption storageFileOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "storage_file",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "",
            /*description=*/ "If this option is specified, use the provided storage file for storing "
                + "local data. By default, data is stored on disk in <project "
                + "directory>/WEB-INF/appengine-generated/local_db.bin.") {
          @Override
          public void apply() {
            String fileName = getValue();
            // An empty value is ignored, leaving `storageFile` null.
            if (!fileName.isEmpty()) {
              storageFile = new File(fileName);
            }
          }
        };

    protected EmulatorOption indexFileOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "index_file",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "",
            /*description=*/ "If this option is specified, use the provided index file for the "
                + "index.yaml. If this option is not specified, an index.yaml file will be "
                + "created automatically in  <directory>/WEB-INF. Additional indexes will be "
                + "added to the index.yaml file  if the index.yaml file contains the "
                + "'# AUTOGENERATED' line.") {
          @Override
          public void apply() {
            String fileName = getValue();
            // An empty value leaves `indexFile` null, which makes the project directory required
            // whenever index configuration is stored on disk.
            if (!fileName.isEmpty()) {
              indexFile = new File(fileName);
            }
          }
        };

    /**
     * Hidden flag kept so old command lines still parse; it only logs and changes no state.
     */
    protected EmulatorOption allowRemoteShutdownOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "allow_remote_shutdown",
            /*isFlag=*/ true,
            /*isVisible=*/ false,
            /*placeholderValue=*/ null,
            /*description=*/ null) {
          @Override
          public void apply() {
            logger.atInfo().log(
                "Provided --allow_remote_shutdown to start command "
                    + "which is no longer necessary.");
          }
        };

    protected EmulatorOption allowReservedKindsOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "allow_reserved_kinds",
            /*isFlag=*/ true,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "true|false",
            /*description=*/ "Indicates whether the emulator whitelists some reserved kinds. "
                + "This is for backward compatibility with ndb and blobstore tests.") {
          @Override
          public void apply() {
            // Any occurrence of the flag turns the setting on; nothing here turns it back off.
            allowReservedKinds = true;
          }
        };

    protected EmulatorOption requireIndexesOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "require_indexes",
            /*isFlag=*/ true,
            /*isVisible=*/ true,
            /*placeholderValue=*/ null,
            /*description=*/ "If this option is specified, for queries that require indexes "
                + "not specified in the index file, the emulator will throw exception.") {
          @Override
          public void apply() {
            requireIndexes = true;
          }
        };

    protected EmulatorOption regenerateIndexesOption =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "regenerate_indexes",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            /*placeholderValue=*/ "true|false",
            /*description=*/ "If this option is true, existing auto generated indexes will be "
                + "fully regenerated based on query history, which will delete unused indexes.") {
          @Override
          public void apply() {
            regenerateIndexes = getValueAsBoolean();
          }
        };

    protected EmulatorOption autoIdPolicy =
        new EmulatorOption(
            /*shortName=*/ null,
            /*longName=*/ "auto_id_policy",
            /*isFlag=*/ false,
            /*isVisible=*/ true,
            String.format("%s|%s", SEQUENTIAL_POLICY, SCATTERED_POLICY),
            /*description=*/ String.format(
                "Specifies how the emualtor assigns auto id policy. Should be either %s or %s",
                SEQUENTIAL_POLICY,
                SCATTERED_POLICY)) {
          @Override
          public void apply() {
            String policy = getValue();
            // The match is exact and case-sensitive, for example `sequential` is rejected, so the
            // `valueOf` below only ever receives a valid constant name.
            if (!policy.equals(SEQUENTIAL_POLICY) && !policy.equals(SCATTERED_POLICY)) {
              throw new IllegalArgumentException(
                  String.format(
                      "Invalid value for auto_id_policy, should be either %s or %s",
                      SEQUENTIAL_POLICY, SCATTERED_POLICY));
            }
            autoIdAllocationPolicy = LocalDatastoreConfig.AutoIdAllocationPolicy.valueOf(policy);
          }
        };

    /**
     * Fixes the parent command name so subclasses only supply their own name, description and
     * usage.
     */
    public FakeDatastoreAction(String name, String desc, String usage) {
      super(CloudDatastore.CLOUD_DATASTORE_EMULATOR_NAME, name, desc, usage);
    }
  }

  /**
   * Prints the detailed help of another registered action looked up by name in `actions`.
   */
  private class HelpAction extends EmulatorAction {

    public HelpAction() {
      super(
          /*parentName=*/ CLOUD_DATASTORE_EMULATOR_NAME,
          /*name=*/ "help",
          /*description=*/ "Prints detailed usage for an action.",
          /*usage=*/ "<action>");
    }

    @Override
    public void apply() {
      // `printUsageAndExit` always throws, so an empty argument list never reaches
      // `consumeLastArg`.
      if (getArgs().isEmpty()) {
        printUsageAndExit();
      }
      // Exactly one argument is accepted: the action name is taken, then any leftover argument is
      // rejected.
      String action = consumeLastArg();
      checkArgsEmpty();
      EmulatorAction emulatorAction = actions.get(action);
      if (emulatorAction == null) {
        throw new IllegalArgumentException(String.format("Unknown action: %s.", action));
      }
      System.out.println(emulatorAction.getHelpString());
    }
  }

  /**
   * Lays out a new project directory with a `WEB-INF` folder and a starter `index.yaml`.
   */
  private class CreateAction extends EmulatorAction {
    /**
     * Hidden option accepted for older command lines; its value is ignored and only a log line is
     * written.
     */
    private final EmulatorOption projectIdOption =
        new EmulatorOption(
            /*shortName=*/ "p",
            /*longName=*/ "project_id",
            /*isFlag=*/ false,
            /*isVisible=*/ false,
            /*placeholderValue=*/ null,
            /*description=*/ null) {
          @Override
          public void apply() {
            logger.atInfo().log(
                "Provided project_id to Cloud Datastore emulator create command, "
                    + "which is no longer necessary.");
          }
        };

    public CreateAction() {
      super(
          /*parentName=*/ CLOUD_DATASTORE_EMULATOR_NAME,
          /*name=*/ "create",
          /*description=*/ "Creates a local Cloud Datastore project directory.",
          /*usage=*/ "[options] <directory>");
      setOptions(ImmutableList.of(projectIdOption));
    }

    @Override
    public void apply() {
      String directory = consumeLastArg();
      checkArgsEmpty();

      File directoryFile = new File(directory);

      // An existing path is only accepted if it is an empty directory; a regular file at that
      // path, or a directory with contents, is rejected.
      if (directoryFile.exists() && !isEmptyDirectory(directoryFile)) {
        throw new IllegalArgumentException(
            String.format(
                "Project directory already exists and is non-empty: %s.",
                directoryFile.getAbsolutePath()));
      }

      if (!directoryFile.exists()) {
        directoryFile.mkdir();
      }
      // `WEB-INF` is created even when the directory already existed empty, because `index.yaml`
      // is written inside it next.
      new File(directoryFile, "WEB-INF").mkdir();

      createIndexYaml(new File(directoryFile, "WEB-INF/index.yaml"));
      System.out.printf(
          "Created new Cloud Datastore project in '%s'.%n", directoryFile.getAbsolutePath());
    }

    private boolean isEmptyDirectory(File directory) {
      // A missing path or a regular file is not an empty directory.
      return directory.isDirectory() && (directory.list().length == 0);
    }
  }

  private class StartAction extends FakeDatastoreAction {
    public StartAction() {
      super(
          "start",
          "Starts a local Cloud Datastore instance. <directory> must contain a valid"
              + " datastore project (created using the 'create' action) or be started with"
              + " --testing.",
          "[options] [<directory]>");
      // Only the options in this list are parsed for `start`; the hidden `--allow_remote_shutdown`
      // is included so old scripts still parse.
      setOptions(
          ImmutableList.of(
              hostOption,
              portOption,
              testingOption,
              allowRemoteShutdownOption,
              consistencyOption,

              storeOnDiskOption,
              storeIndexesOnDiskOption,
              storageFileOption,
              indexFileOption,
              allowReservedKindsOption,
              requireIndexesOption,
              regenerateIndexesOption,
              autoIdPolicy));
    }

    @Override
    public void apply() {
      String directory = null;
      // Starts from an overridable builder so subclasses can supply different defaults before the
      // option values are layered on.
      LocalDatastoreConfig.Builder builder = getDefaultDatastoreConfig();
      // A project directory is required whenever data goes to disk, or when the index
      // configuration goes to disk and no index file was given. With --testing neither holds, so
      // the directory argument becomes optional.
      boolean requireProjectDirectory =
          storeOnDisk || (storeIndexConfigurationOnDisk && (indexFile == null));
      // Even when no directory is required, a directory argument that is present is consumed and
      // validated, so extra arguments do not slip through.
      if (requireProjectDirectory || !getArgs().isEmpty()) {
        directory = consumeLastArg();
        checkArgsEmpty();
        checkValidProjectDirectory(directory);
      }
      checkArgsEmpty();

      /**
       * At maximum, this will be 100% probability (a consistency of 0).
       *
       * @see LocalDatastoreConfig.Builder#defaultHighRepJobPolicyUnappliedJobPercentage(Float)
       */
      final Float unappliedJobPercentage =
          (new BigDecimal((1.0f - consistency) * 100.0f)).setScale(2, BigDecimal.ROUND_HALF_UP)
              .floatValue();

      // Only checked when a directory is required, which also guarantees `directory` is non-null
      // here. YAML is chosen only if neither of the two XML index files exists in the project.
      if (requireProjectDirectory && useYamlForIndexConfiguration(directory)) {
        builder.yamlIndexConfigurationFormat(true);
      }
      // The percentage is derived from consistency: the default 0.9 gives `(1.0f - 0.9f) * 100`,
      // about 10.000002, which rounds to 10.00; `--testing` gives 0.
      builder.defaultHighRepJobPolicyUnappliedJobPercentage(unappliedJobPercentage);
      // Unspecified values are left to the builder's defaults rather than forced from the field
      // defaults.
      if (specifiedStoreOnDisk) {
        builder.noStorage(!storeOnDisk);
      }
      if (specifiedStoreIndexConfigurationOnDisk) {
        builder.noIndexAutoGen(!storeIndexConfigurationOnDisk);
      }
      // The file is validated before use: it must exist or sit in an existing directory.
      if (storageFile != null) {
        checkValidNewFile(storageFile, "storage file");
        builder.backingStore(storageFile.getAbsolutePath());
      }
      if (indexFile != null) {
        checkValidNewFile(indexFile, "index yaml");
        if (!indexFile.exists()) {
          createIndexYaml(indexFile);
        }
        builder.indexFile(indexFile);
      }

      // Falls back to the working directory when no directory argument was consumed, for example
      // when running with `--testing`.
      if (directory == null) {
        directory = ".";
      }
      builder.appDirectory(new File(directory));
      builder.allowReservedKinds(allowReservedKinds);
      builder.requireIndexes(requireIndexes);
      builder.autoIdAllocationPolicy(autoIdAllocationPolicy);
      builder.regenerateIndexes(regenerateIndexes);
      // Errors raised above this point, such as an invalid storage file, reach `main` as
      // `IllegalArgumentException`; any exception thrown inside is rewrapped as `RuntimeException`
      // and escapes `main`.
      try {
        final DatastoreEmulator datastore = new DatastoreEmulator(builder.build());
        // Building the server fills `jsonAdapter` and `protoAdapter` through
        // `getServiceDefinitions`, so this must come before `addHttpHandlers` registers them.
        GrpcServer server = buildGrpcServer(host, port, datastore);
        // The same executor is handed to both shutdown handlers and is shut down in the `finally`
        // block below.
        ExecutorService executor = Executors.newScheduledThreadPool(2);
        addHttpHandlers(server, datastore, executor);

        try {
          server.start();
          System.out.printf(
              "API endpoint: http://%s:%s\n"
                  + "If you are using a library that supports the DATASTORE_EMULATOR_HOST "
                  + "environment variable, run:\n"
                  + "\n"
                  + "  export DATASTORE_EMULATOR_HOST=%s:%s\n",
              host,
              port,
              host,
              port);
          System.out.println();

          System.out.println("Dev App Server is now running.");
          System.out.println();

          System.out.println(
              "The previous line was printed for backwards compatibility only.\n"
                  + "If your tests rely on it to confirm emulator startup,\n"
                  + "please migrate to the emulator health check endpoint (/). Thank you!");

          System.out.printf(
              "The health check endpoint for this emulator instance is http://%s:%s/", host, port);

          // Blocks the calling thread until the server terminates; the startup lines above are
          // printed only after `start` succeeded.
          server.awaitTerminated();

        } finally {
          // Runs even when `start` fails, stopping the server (and through its override the
          // emulator) and the handler executor.
          server.stop();
          executor.shutdownNow();
        }
      } catch (Exception e) {
        System.out.println("Exiting due to exception: " + e);
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Shared with `getServiceDefinitions`, which registers service stubs on it, and with
   * `addHttpHandlers`, which mounts it on the server.
   */
  protected final HttpJsonAdapter jsonAdapter = new HttpJsonAdapter(REGISTRY_FOR_ANYS);

  /**
   * Gets the same stubs as the JSON adapter except the emulator config service.
   */
  protected final HttpProtoAdapter protoAdapter = new HttpProtoAdapter();

  /**
   * Overridable hook for subclasses to start from a pre-configured builder.
   */
  protected LocalDatastoreConfig.Builder getDefaultDatastoreConfig() {
    return LocalDatastoreConfig.builder();
  }

  /**
   * Registers plain HTTP endpoints: health check, reset, persist, shutdown, legacy admin aliases,
   * CORS-style OPTIONS, an API version filter and the two transcoding adapters.
   */
  protected void addHttpHandlers(
      GrpcServer server, DatastoreEmulator datastore, ExecutorService executor) {
    // The root path answers as the health check endpoint announced at startup.
    server.addHttpHandler(new OkHandler("/"));
    server.addHttpHandler(new ResetHandler("/reset$", datastore));
    server.addHttpHandler(new PersistHandler("/persist$", datastore));
    server.addHttpHandler(new ShutdownHandler("/shutdown$", server, executor));
    // Legacy admin paths map to the same reset and shutdown behavior as `/reset` and `/shutdown`.
    server.addHttpHandler(new ResetHandler("/_ah/admin/datastore$", datastore));
    server.addHttpHandler(new ShutdownHandler("/_ah/admin/quit$", server, executor));
    server.addHttpHandler(new OptionsHandler());

    // Lists the API versions this emulator accepts in request paths; the handler itself decides
    // how other versions are answered.
    UnsupportedApiVersionHandler apiVersionHandler = new UnsupportedApiVersionHandler();
    apiVersionHandler.addSupportedVersion("v1alpha1");
    apiVersionHandler.addSupportedVersion("v1beta1");
    apiVersionHandler.addSupportedVersion("v1beta3");
    apiVersionHandler.addSupportedVersion("v1");
    server.addHttpHandler(apiVersionHandler);

    // Adapters are added last, after their services were registered during `buildGrpcServer`.
    server.addHttpHandler(jsonAdapter);
    server.addHttpHandler(protoAdapter);
  }

  /**
   * Builds the gRPC server whose lifecycle also drives the emulator's own start and stop.
   */
  protected GrpcServer buildGrpcServer(
      String hostname, int port, final DatastoreEmulator datastore) {
    // The channel targets the same host and port the server listens on; the stubs built on it send
    // HTTP-adapter and v1beta3 traffic back into this server's gRPC services.
    ManagedChannel channel = GrpcHelper.buildGrpcManagedChannel(hostname, port);
    List<ServerServiceDefinition> services = getServiceDefinitions(channel, datastore);
    GrpcServer server =
        new GrpcServer(hostname, port, services) {
          @Override
          public void start() throws IOException {
            // The emulator is started before the server begins listening, so no request reaches a
            // stopped backend.
            datastore.start();
            super.start();
          }

          @Override
          public void stop() {
            // Reverse order of `start`: the server stops taking requests before the emulator is
            // stopped.
            super.stop();
            datastore.stop();
          }
        };
    server.addService(ProtoReflectionService.newInstance());
    return server;
  }

  /**
   * Builds every gRPC service bound to the emulator and, as a side effect, registers the matching
   * stubs on the HTTP adapters, so calling it twice would register them twice.
   */
  protected List<ServerServiceDefinition> getServiceDefinitions(
      final ManagedChannel channel, final DatastoreEmulator datastore) {
    List<ServerServiceDefinition> services = new ArrayList<>();

    // Reflection lets gRPC tools list the services served here.
    services.add(ProtoReflectionService.newInstance().bindService());

    // v1, admin, API server and config services call the emulator objects directly.
    List<ServerServiceDefinition> v1Services =
        DatastoreEmulatorGrpcAdapter.build(datastore.getDatastoreV1Emulator());
    // v1beta3 is served through the loopback channel rather than by a direct emulator object.
    List<ServerServiceDefinition> v1beta3Services =
        com.google.cloud.datastore.emulator.v1beta3.DatastoreEmulatorGrpcAdapter.build(channel);
    List<ServerServiceDefinition> adminV1Services =
        DatastoreAdminGrpcAdapter.build(datastore.getDatastoreAdminV1Emulator());
    List<ServerServiceDefinition> apiserverServices =
        ApiServerEmulatorGrpcAdapter.build(datastore.getApiServerEmulator());
    List<ServerServiceDefinition> emulatorConfigServices =
        EmulatorConfigServiceGrpcAdapter.build(datastore.getEmulatorConfigService());

    services.addAll(v1Services);
    services.addAll(v1beta3Services);
    services.addAll(adminV1Services);
    services.addAll(apiserverServices);
    services.addAll(emulatorConfigServices);

    // Each descriptor is looked up by its service name in the generated proto file and paired with
    // an async stub on the loopback channel.
    Descriptors.ServiceDescriptor v1beta3ServiceDescriptor =
        DatastoreProto.getDescriptor().findServiceByName("Datastore");
    AbstractStub<?> v1beta3Stub = DatastoreGrpc.newStub(channel);
    Descriptors.ServiceDescriptor v1ServiceDescriptor =
        com.google.datastore.v1.DatastoreProto.getDescriptor().findServiceByName("Datastore");
    AbstractStub<?> v1Stub = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
    Descriptors.ServiceDescriptor adminV1ServiceDescriptor =
        DatastoreAdminProto.getDescriptor().findServiceByName("DatastoreAdmin");
    AbstractStub<?> adminV1Stub = DatastoreAdminGrpc.newStub(channel);
    Descriptors.ServiceDescriptor emulatorConfigServiceDescriptor =
        EmulatorConfigProto.getDescriptor().findServiceByName("EmulatorConfig");
    AbstractStub<?> emulatorConfigServiceStub = EmulatorConfigGrpc.newStub(channel);

    // JSON transcoding covers v1beta3, v1, admin v1 and emulator config.
    jsonAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    jsonAdapter.addService(v1ServiceDescriptor, v1Stub);
    jsonAdapter.addService(adminV1ServiceDescriptor, adminV1Stub);
    jsonAdapter.addService(emulatorConfigServiceDescriptor, emulatorConfigServiceStub);

    // Binary proto transcoding covers the same services except emulator config.
    protoAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    protoAdapter.addService(v1ServiceDescriptor, v1Stub);
    protoAdapter.addService(adminV1ServiceDescriptor, adminV1Stub);

    return services;
  }

  /**
   * Exit code 0 on success and 1 on an argument error; other exceptions propagate out of `main`.
   */
  public static void main(String[] args) throws Exception {
    try {
      new CloudDatastore().run(args);
    } catch (IllegalArgumentException e) {
      // Usage errors from `printUsageAndExit` carry no message, so only the already printed usage
      // text is shown.
      if (e.getMessage() != null) {
        System.out.println(e.getMessage());
        System.out.println("Exiting.");
      }
      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Insertion-ordered so usage lists actions in registration order; a second action with the same
   * name replaces the first.
   */
  private final Map<String, EmulatorAction> actions = Maps.newLinkedHashMap();

  /**
   * Registers help, create and start; usage lists create then start and hides help.
   */
  public CloudDatastore() {
    registerAction(new HelpAction());
    registerAction(new CreateAction());
    registerAction(new StartAction());
  }

  /**
   * Overridable so subclasses can change the command name shown in usage.
   */
  protected String getCommandName() {
    return CLOUD_DATASTORE_EMULATOR_NAME;
  }

  public void run(String[] args) {
    // With no arguments, usage is printed and the thrown exception ends the run.
    if (args.length < 1) {
      printUsageAndExit();
    }

    String actionName = args[0];
    // Strips the action name so only options and positional arguments reach the parser, for
    // example `start --testing` leaves `[--testing]`.
    args = Arrays.copyOfRange(args, 1, args.length);

    EmulatorAction action = actions.get(actionName);
    // An unknown action name also ends in usage output rather than a message naming the action.
    if (action == null) {
      printUsageAndExit();
    }

    // Parsing is restricted to the selected action's own options; applying the result carries out
    // the option and action `apply` methods.
    Parser.ParseResult parseResult = new Parser().parseArgs(action, action.getOptions(), args);
    parseResult.applyArgs();
  }

  /**
   * Prints usage string and exits with error code.
   *
   * @throws IllegalArgumentException always to bail out of any code that's responsible for
   * processing arguments.
   */
  public void printUsageAndExit() {
    System.out.println("Command line tool for interacting with Google Cloud Datastore.");
    System.out.println();
    System.out.println(
        "Usage: " + getCommandName() + " <action> [options] <directory>");
    System.out.println();
    System.out.println("<action> must be one of: ");
    // Help is left out of the list but is still reachable as an action through `run`.
    for (String action : actions.keySet()) {
      if (!action.equals("help")) {
        System.out.println("  " + action);
      }
    }
    System.out.println();
    System.out.println("Use 'help <action>' for a detailed description of an action.");

    // Throws even though nothing failed, so callers never continue past a usage request; `main`
    // maps it to exit code 1.
    throw new IllegalArgumentException();
  }

  private void registerAction(EmulatorAction action) {
    // Keyed by the action's own name, which is the word users type as the first argument.
    actions.put(action.getNameString(), action);
  }

  /** Creates a new index.yaml file used to configure the autogenerated indexes. */
  private static void createIndexYaml(File destFile) {
    // Overwrites any existing file at `destFile`; I/O and encoding failures are rethrown
    // unchecked.
    try (PrintWriter writer = new PrintWriter(destFile, StandardCharsets.UTF_8.name())) {
      writer.write("indexes:\n");
      writer.write("# AUTOGENERATED\n");
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Checks if {@code newFile} is either a file that already exists or is under a directory that
   * exists.
   *
   * @param newFile {@link File} to check
   * @param fileType String name to indicate what type of file is being tested. This will used in
   *     messaging sent to the user and should be descriptive.
   * @throws IllegalArgumentException if {@code newFile} denotes a file not under a pre-existing
   *     directory.
   */
  public static void checkValidNewFile(File newFile, String fileType) {
    // An existing path is accepted as is. A new path needs a parent that is already a directory;
    // a bare relative name is resolved against the working directory.
    File parent = newFile.getAbsoluteFile().getParentFile();
    // For example, `data.bin` resolves to the working directory and is accepted, while
    // `/no/such/dir/data.bin` is rejected because its parent is not a directory.
    if (!newFile.exists() && (parent == null || !parent.isDirectory())) {
      throw new IllegalArgumentException(
          String.format("%s is not a valid %s.", newFile.getAbsolutePath(), fileType));
    }
  }

  /**
   * A helper method to detect if an application directory is configured to use YAML or XML for
   * index configuration. If no index configuration file is present, YAML is used.
   *
   * @param projectDir application directory
   * @return true if YAML is the configuration format, otherwise false.
   */
  private static boolean useYamlForIndexConfiguration(String projectDir) {
    // Both XML paths are resolved relative to the project directory.
    File manualXml = fromPath(projectDir, "WEB-INF/datastore-indexes.xml");
    File generatedXml = fromPath(projectDir, "WEB-INF/appengine-generated/datastore-indexes-auto.xml");
    // YAML is the fallback: it is chosen only when neither XML file is present.
    return !manualXml.exists() && !generatedXml.exists();
  }

  /**
   * Callers pass one relative part that may contain slashes, which `File` resolves under `root`.
   */
  private static File fromPath(String root, String... pathParts) {
    File file = new File(root);
    for (String pathPart : pathParts) {
      // Each part is joined to `root` itself, not to the previous result, so the returned file is
      // `root` plus the last part.
      file = new File(root, pathPart);
    }
    return file;
  }

}

package com.google.testing.platform.proto.api.config

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker
import com.google.testing.platform.proto.api.core.PathProto
import com.google.testing.platform.proto.api.core.TestArtifactProto

@Suppress("UNUSED")
public object TestSetupKt {
  /**
   * Receiver scope for the TestSetup builder DSL; the marker stops an inner block from silently
   * calling members of an enclosing DSL receiver.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SetupProto.TestSetup.Builder
  ) {
    /**
     * Construction goes only through _create so that every Dsl wraps exactly one builder, and all
     * edits land on that builder.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline testSetup and copy functions call this internal
       * factory from caller code.
       */
      @PublishedApi
      internal fun _create(builder: SetupProto.TestSetup.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so whatever the block has added, set or cleared up to this
     * point is what the message holds.
     */
    @PublishedApi
    internal fun _build(): SetupProto.TestSetup = _builder.build()

    /**
     * Empty marker type that tags the installable DslList, so its add, set and clear extensions
     * cannot be picked for another repeated field of the same element type.
     */
    public class InstallableProxy private constructor() : DslProxy()

    /**
     * the list of installable artifacts
     */
    public val installable: DslList<TestArtifactProto.Artifact, InstallableProxy>
      /**
       * Each read wraps the builder's current installable list in a new DslList; edits go through
       * the extensions below, not through the list object.
       */
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getInstallableList()
      )

    /**
     * the list of installable artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addInstallable")
    public fun DslList<TestArtifactProto.Artifact, InstallableProxy>.add(value: TestArtifactProto.Artifact) {
      // Appends after any elements already present; duplicates are kept, and a null value is
      // rejected by the protobuf builder.
      _builder.addInstallable(value)
    }

    /**
     * the list of installable artifacts
     *
     * @see add
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignInstallable")
    public inline operator fun DslList<TestArtifactProto.Artifact, InstallableProxy>.plusAssign(value: TestArtifactProto.Artifact) {
      // Inline forwarder, so list += artifact behaves exactly like add.
      add(value)
    }

    /**
     * the list of installable artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllInstallable")
    public fun DslList<TestArtifactProto.Artifact, InstallableProxy>.addAll(values: Iterable<TestArtifactProto.Artifact>) {
      // Elements are appended in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllInstallable(values)
    }

    /**
     * the list of installable artifacts
     *
     * @see addAll
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllInstallable")
    public inline operator fun DslList<TestArtifactProto.Artifact, InstallableProxy>.plusAssign(values: Iterable<TestArtifactProto.Artifact>) {
      addAll(values)
    }

    /**
     * the list of installable artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setInstallable")
    public operator fun DslList<TestArtifactProto.Artifact, InstallableProxy>.set(index: kotlin.Int, value: TestArtifactProto.Artifact) {
      // Replaces an existing element only; an index outside 0 until the current size throws
      // instead of growing the list.
      _builder.setInstallable(index, value)
    }

    /**
     * the list of installable artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearInstallable")
    public fun DslList<TestArtifactProto.Artifact, InstallableProxy>.clear() {
      // Empties only the installable list; dataDep, fixtureScript and directoryToPull keep their
      // elements.
      _builder.clearInstallable()
    }

    /**
     * Separate marker so dataDep operations resolve apart from installable even though both lists
     * hold Artifact.
     */
    public class DataDepProxy private constructor() : DslProxy()

    /**
     * the list of data dependency artifacts
     */
    public val dataDep: DslList<TestArtifactProto.Artifact, DataDepProxy>
      /**
       * Returns a view of the builder's dataDep list as it is at this call.
       */
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getDataDepList()
      )

    /**
     * the list of data dependency artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addDataDep")
    public fun DslList<TestArtifactProto.Artifact, DataDepProxy>.add(value: TestArtifactProto.Artifact) {
      /**
       * Appends to dataDep only; the same artifact may appear here and in installable.
       */
      _builder.addDataDep(value)
    }

    /**
     * the list of data dependency artifacts
     *
     * @see add
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignDataDep")
    public inline operator fun DslList<TestArtifactProto.Artifact, DataDepProxy>.plusAssign(value: TestArtifactProto.Artifact) {
      add(value)
    }

    /**
     * the list of data dependency artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllDataDep")
    public fun DslList<TestArtifactProto.Artifact, DataDepProxy>.addAll(values: Iterable<TestArtifactProto.Artifact>) {
      _builder.addAllDataDep(values)
    }

    /**
     * the list of data dependency artifacts
     *
     * @see addAll
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllDataDep")
    public inline operator fun DslList<TestArtifactProto.Artifact, DataDepProxy>.plusAssign(values: Iterable<TestArtifactProto.Artifact>) {
      addAll(values)
    }

    /**
     * the list of data dependency artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setDataDep")
    public operator fun DslList<TestArtifactProto.Artifact, DataDepProxy>.set(index: kotlin.Int, value: TestArtifactProto.Artifact) {
      _builder.setDataDep(index, value)
    }

    /**
     * the list of data dependency artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearDataDep")
    public fun DslList<TestArtifactProto.Artifact, DataDepProxy>.clear() {
      _builder.clearDataDep()
    }

    /**
     * Marker for the deprecated fixtureScript list; its operations still write to the builder.
     */
    public class FixtureScriptProxy private constructor() : DslProxy()

    /**
     * the list of fixture script artifacts
     */
    @Deprecated(
      message = "Field fixtureScript is deprecated"
    )
    /**
     * Still readable and writable, but use raises a deprecation warning at the call site.
     */
    public val fixtureScript: DslList<TestArtifactProto.Artifact, FixtureScriptProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getFixtureScriptList()
      )

    /**
     * the list of fixture script artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addFixtureScript")
    public fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.add(value: TestArtifactProto.Artifact) {
      _builder.addFixtureScript(value)
    }

    /**
     * the list of fixture script artifacts
     *
     * @see add
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignFixtureScript")
    public inline operator fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.plusAssign(value: TestArtifactProto.Artifact) {
      add(value)
    }

    /**
     * the list of fixture script artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllFixtureScript")
    public fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.addAll(values: Iterable<TestArtifactProto.Artifact>) {
      _builder.addAllFixtureScript(values)
    }

    /**
     * the list of fixture script artifacts
     *
     * @see addAll
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllFixtureScript")
    public inline operator fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.plusAssign(values: Iterable<TestArtifactProto.Artifact>) {
      addAll(values)
    }

    /**
     * the list of fixture script artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setFixtureScript")
    public operator fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.set(index: kotlin.Int, value: TestArtifactProto.Artifact) {
      _builder.setFixtureScript(index, value)
    }

    /**
     * the list of fixture script artifacts
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearFixtureScript")
    public fun DslList<TestArtifactProto.Artifact, FixtureScriptProxy>.clear() {
      _builder.clearFixtureScript()
    }

    /**
     * Marker for the Path-typed directoryToPull list.
     */
    public class DirectoryToPullProxy private constructor() : DslProxy()

    /**
     * Paths of directories to be pulled.
     */
    public val directoryToPull: DslList<PathProto.Path, DirectoryToPullProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(
        _builder.getDirectoryToPullList()
      )

    /**
     * Paths of directories to be pulled.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addDirectoryToPull")
    public fun DslList<PathProto.Path, DirectoryToPullProxy>.add(value: PathProto.Path) {
      _builder.addDirectoryToPull(value)
    }

    /**
     * Paths of directories to be pulled.
     *
     * @see add
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignDirectoryToPull")
    public inline operator fun DslList<PathProto.Path, DirectoryToPullProxy>.plusAssign(value: PathProto.Path) {
      add(value)
    }

    /**
     * Paths of directories to be pulled.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllDirectoryToPull")
    public fun DslList<PathProto.Path, DirectoryToPullProxy>.addAll(values: Iterable<PathProto.Path>) {
      _builder.addAllDirectoryToPull(values)
    }

    /**
     * Paths of directories to be pulled.
     *
     * @see addAll
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllDirectoryToPull")
    public inline operator fun DslList<PathProto.Path, DirectoryToPullProxy>.plusAssign(values: Iterable<PathProto.Path>) {
      addAll(values)
    }

    /**
     * Paths of directories to be pulled.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setDirectoryToPull")
    public operator fun DslList<PathProto.Path, DirectoryToPullProxy>.set(index: kotlin.Int, value: PathProto.Path) {
      // Index must already exist in directoryToPull, as with the other set operations.
      _builder.setDirectoryToPull(index, value)
    }

    /**
     * Paths of directories to be pulled.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearDirectoryToPull")
    public fun DslList<PathProto.Path, DirectoryToPullProxy>.clear() {
      // Removes every directory path; the artifact lists are untouched.
      _builder.clearDirectoryToPull()
    }
  }
}

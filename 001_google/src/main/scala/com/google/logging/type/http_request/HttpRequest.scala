/*
 * Defines the protobuf message HttpRequest as an immutable Scala case class, together with its
 * companion that reads, writes and describes it. Serialization runs through serializedSize, which
 * caches the result of __computeSerializedValue, and writeTo, which emits each non-default field
 * and then the preserved unknown fields. Parsing goes the other way through HttpRequest.merge,
 * which folds a CodedInputStream into an existing message and rebuilds it with copy-free
 * construction. The with* methods, getFieldByNumber, getField, messageReads and the
 * HttpRequestLens give typed, descriptor-based and lens-based access to the same fields.
 */
package com.google.logging.`type`.http_request

/**
 * Every field defaults to its proto3 zero value ("", 0, false or None), and those defaults are
 * left off the wire, so a message built with no arguments and no unknown fields encodes to zero
 * bytes. unknownFields holds fields parsed from input that this schema does not know, so they can
 * be written back unchanged; it also takes part in case-class equality.
 */
@SerialVersionUID(0L)
final case class HttpRequest(
                              requestMethod: java.lang.String = "",
                              requestUrl: java.lang.String = "",
                              requestSize: _root_.scala.Long = 0L,
                              status: _root_.scala.Int = 0,
                              responseSize: _root_.scala.Long = 0L,
                              userAgent: java.lang.String = "",
                              remoteIp: java.lang.String = "",
                              serverIp: java.lang.String = "",
                              referer: java.lang.String = "",
                              latency: _root_.scala.Option[com.google.protobuf.duration.Duration] = _root_.scala.None,
                              cacheLookup: _root_.scala.Boolean = false,
                              cacheHit: _root_.scala.Boolean = false,
                              cacheValidatedWithOriginServer: _root_.scala.Boolean = false,
                              cacheFillBytes: _root_.scala.Long = 0L,
                              protocol: java.lang.String = "",
                              unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
                            ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[HttpRequest] {
  // Caches the encoded byte size, with 0 meaning "not computed yet"; @transient keeps it out of
  // Java serialization, so a deserialized instance simply computes it again on first use.
  @transient
  private [this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  // Sums the encoded size of each field that writeTo would emit, using the same skip-if-default
  // tests, so the two methods must be kept in step when a field is added or its test changes.
  private [this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0
    
    {
      val __value = requestMethod
      if (!__value.isEmpty) {
        // computeStringSize counts the tag, the varint length prefix and the UTF-8 bytes, so a
        // one-character ASCII method with field number 1 adds 1 + 1 + 1 = 3 bytes.
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, __value)
      }
    };
    
    {
      val __value = requestUrl
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, __value)
      }
    };
    
    {
      val __value = requestSize
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(3, __value)
      }
    };
    
    {
      val __value = status
      if (__value != 0) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(4, __value)
      }
    };
    
    {
      val __value = responseSize
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(5, __value)
      }
    };
    
    {
      val __value = userAgent
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(6, __value)
      }
    };
    
    {
      val __value = remoteIp
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(7, __value)
      }
    };
    
    {
      val __value = serverIp
      if (!__value.isEmpty) {
        // serverIp (field 13) is summed out of numeric order here; the total does not depend on
        // the order, while writeTo emits it after field 12.
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(13, __value)
      }
    };
    
    {
      val __value = referer
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(8, __value)
      }
    };
    // Latency is counted whenever it is Some, even when the Duration inside is all zero, since
    // presence of a sub-message is tracked by the Option rather than by its value.
    if (latency.isDefined) {
      val __value = latency.get
      // The leading 1 is the single tag byte for field 14 with the length-delimited wire type (14
      // << 3 | 2 = 114, below 128); a Duration whose own size is 5 adds 1 + 1 + 5 = 7 bytes.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    };
    
    {
      val __value = cacheLookup
      // Booleans cost bytes only when true, matching writeTo, which writes nothing for false.
      if (__value != false) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(11, __value)
      }
    };
    
    {
      val __value = cacheHit
      if (__value != false) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(9, __value)
      }
    };
    
    {
      val __value = cacheValidatedWithOriginServer
      if (__value != false) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeBoolSize(10, __value)
      }
    };
    
    {
      val __value = cacheFillBytes
      if (__value != 0L) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(12, __value)
      }
    };
    
    {
      val __value = protocol
      if (!__value.isEmpty) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(15, __value)
      }
    };
    // Unknown fields are added last because writeTo also appends them after every known field.
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * Returns the cached size when non-zero and otherwise computes and stores it; an instance whose
   * size really is 0 recomputes on every call, which only walks fields that are all skipped.
   */
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeCachedValue
    if (__size == 0) {
      __size = __computeSerializedValue()
      __serializedSizeCachedValue = __size
    }
    __size
  }
  /**
   * Writes fields in ascending field-number order (1 through 15), each skipped when it holds its
   * default, so the bytes written match the total that serializedSize reports.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = requestMethod
      if (!__v.isEmpty) {
        _output__.writeString(1, __v)
      }
    };
    {
      val __v = requestUrl
      if (!__v.isEmpty) {
        _output__.writeString(2, __v)
      }
    };
    {
      val __v = requestSize
      if (__v != 0L) {
        _output__.writeInt64(3, __v)
      }
    };
    {
      val __v = status
      if (__v != 0) {
        _output__.writeInt32(4, __v)
      }
    };
    {
      val __v = responseSize
      if (__v != 0L) {
        _output__.writeInt64(5, __v)
      }
    };
    {
      val __v = userAgent
      if (!__v.isEmpty) {
        _output__.writeString(6, __v)
      }
    };
    {
      val __v = remoteIp
      if (!__v.isEmpty) {
        _output__.writeString(7, __v)
      }
    };
    {
      val __v = referer
      if (!__v.isEmpty) {
        _output__.writeString(8, __v)
      }
    };
    {
      val __v = cacheHit
      if (__v != false) {
        _output__.writeBool(9, __v)
      }
    };
    {
      val __v = cacheValidatedWithOriginServer
      if (__v != false) {
        _output__.writeBool(10, __v)
      }
    };
    {
      val __v = cacheLookup
      if (__v != false) {
        _output__.writeBool(11, __v)
      }
    };
    {
      val __v = cacheFillBytes
      if (__v != 0L) {
        _output__.writeInt64(12, __v)
      }
    };
    {
      val __v = serverIp
      if (!__v.isEmpty) {
        _output__.writeString(13, __v)
      }
    };
    latency.foreach { __v =>
      val __m = __v
      // Writes tag 14 with wire type 2 (length-delimited), then the sub-message length, then its
      // bytes; the length must come first so a reader knows where the Duration ends.
      _output__.writeTag(14, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    };
    {
      val __v = protocol
      if (!__v.isEmpty) {
        _output__.writeString(15, __v)
      }
    };
    // Unknown fields go out after the known ones, so a parse-then-write round trip keeps data this
    // schema does not declare.
    unknownFields.writeTo(_output__)
  }
  def withRequestMethod(__v: java.lang.String): HttpRequest = copy(requestMethod = __v)
  def withRequestUrl(__v: java.lang.String): HttpRequest = copy(requestUrl = __v)
  def withRequestSize(__v: _root_.scala.Long): HttpRequest = copy(requestSize = __v)
  def withStatus(__v: _root_.scala.Int): HttpRequest = copy(status = __v)
  def withResponseSize(__v: _root_.scala.Long): HttpRequest = copy(responseSize = __v)
  def withUserAgent(__v: java.lang.String): HttpRequest = copy(userAgent = __v)
  def withRemoteIp(__v: java.lang.String): HttpRequest = copy(remoteIp = __v)
  def withServerIp(__v: java.lang.String): HttpRequest = copy(serverIp = __v)
  def withReferer(__v: java.lang.String): HttpRequest = copy(referer = __v)
  /**
   * Returns Duration.defaultInstance when latency is None, so callers cannot tell an absent
   * latency from a zero one here; check latency.isDefined for that.
   */
  def getLatency: com.google.protobuf.duration.Duration = latency.getOrElse(com.google.protobuf.duration.Duration.defaultInstance)
  def clearLatency: HttpRequest = copy(latency = _root_.scala.None)
  /**
   * Option(__v) turns a null argument into None, so passing null clears the field rather than
   * storing null.
   */
  def withLatency(__v: com.google.protobuf.duration.Duration): HttpRequest = copy(latency = Option(__v))
  def withCacheLookup(__v: _root_.scala.Boolean): HttpRequest = copy(cacheLookup = __v)
  def withCacheHit(__v: _root_.scala.Boolean): HttpRequest = copy(cacheHit = __v)
  def withCacheValidatedWithOriginServer(__v: _root_.scala.Boolean): HttpRequest = copy(cacheValidatedWithOriginServer = __v)
  def withCacheFillBytes(__v: _root_.scala.Long): HttpRequest = copy(cacheFillBytes = __v)
  def withProtocol(__v: java.lang.String): HttpRequest = copy(protocol = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
  /**
   * Returns a copy with an empty unknown-field set, which also changes equality with the original
   * if it had any.
   */
  def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
  /**
   * Returns the field value boxed as Any, or null when the field holds its default, mirroring
   * which fields writeTo would skip; for example status 0 gives null and status 404 gives 404. A
   * number not listed here throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => {
        val __t = requestMethod
        if (__t != "") __t else null
      }
      case 2 => {
        val __t = requestUrl
        if (__t != "") __t else null
      }
      case 3 => {
        val __t = requestSize
        if (__t != 0L) __t else null
      }
      case 4 => {
        val __t = status
        if (__t != 0) __t else null
      }
      case 5 => {
        val __t = responseSize
        if (__t != 0L) __t else null
      }
      case 6 => {
        val __t = userAgent
        if (__t != "") __t else null
      }
      case 7 => {
        val __t = remoteIp
        if (__t != "") __t else null
      }
      case 13 => {
        val __t = serverIp
        if (__t != "") __t else null
      }
      case 8 => {
        val __t = referer
        if (__t != "") __t else null
      }
      // Latency gives null only when None; a Some holding a zero Duration is returned as that
      // Duration.
      case 14 => latency.orNull
      case 11 => {
        val __t = cacheLookup
        if (__t != false) __t else null
      }
      case 9 => {
        val __t = cacheHit
        if (__t != false) __t else null
      }
      case 10 => {
        val __t = cacheValidatedWithOriginServer
        if (__t != false) __t else null
      }
      case 12 => {
        val __t = cacheFillBytes
        if (__t != 0L) __t else null
      }
      case 15 => {
        val __t = protocol
        if (__t != "") __t else null
      }
    }
  }
  /**
   * Unlike getFieldByNumber, returns a PValue for default scalars as well, so an empty
   * requestMethod comes back as PString(""), not as an absent value.
   */
  def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
    // The descriptor must be the very instance from this message's companion (reference equality
    // via eq), otherwise require throws IllegalArgumentException.
    require(__field.containingMessage eq companion.scalaDescriptor)
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => _root_.scalapb.descriptors.PString(requestMethod)
      case 2 => _root_.scalapb.descriptors.PString(requestUrl)
      case 3 => _root_.scalapb.descriptors.PLong(requestSize)
      case 4 => _root_.scalapb.descriptors.PInt(status)
      case 5 => _root_.scalapb.descriptors.PLong(responseSize)
      case 6 => _root_.scalapb.descriptors.PString(userAgent)
      case 7 => _root_.scalapb.descriptors.PString(remoteIp)
      case 13 => _root_.scalapb.descriptors.PString(serverIp)
      case 8 => _root_.scalapb.descriptors.PString(referer)
      // An unset latency maps to PEmpty; a set one is turned into a PMessage through the
      // Duration's own toPMessage.
      case 14 => latency.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 11 => _root_.scalapb.descriptors.PBoolean(cacheLookup)
      case 9 => _root_.scalapb.descriptors.PBoolean(cacheHit)
      case 10 => _root_.scalapb.descriptors.PBoolean(cacheValidatedWithOriginServer)
      case 12 => _root_.scalapb.descriptors.PLong(cacheFillBytes)
      case 15 => _root_.scalapb.descriptors.PString(protocol)
    }
  }
  /**
   * Renders the message in protobuf text format with non-ASCII characters left as Unicode.
   */
  def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion = com.google.logging.`type`.http_request.HttpRequest
}

object HttpRequest extends scalapb.GeneratedMessageCompanion[com.google.logging.`type`.http_request.HttpRequest] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[com.google.logging.`type`.http_request.HttpRequest] = this
  /**
   * Starts from every field of _message__ and overwrites each one read from the stream, so a
   * scalar that appears twice keeps the last value read, and fields absent from the input keep the
   * values the message already had.
   */
  def merge(`_message__`: com.google.logging.`type`.http_request.HttpRequest, `_input__`: _root_.com.google.protobuf.CodedInputStream): com.google.logging.`type`.http_request.HttpRequest = {
    var __requestMethod = `_message__`.requestMethod
    var __requestUrl = `_message__`.requestUrl
    var __requestSize = `_message__`.requestSize
    var __status = `_message__`.status
    var __responseSize = `_message__`.responseSize
    var __userAgent = `_message__`.userAgent
    var __remoteIp = `_message__`.remoteIp
    var __serverIp = `_message__`.serverIp
    var __referer = `_message__`.referer
    var __latency = `_message__`.latency
    var __cacheLookup = `_message__`.cacheLookup
    var __cacheHit = `_message__`.cacheHit
    var __cacheValidatedWithOriginServer = `_message__`.cacheValidatedWithOriginServer
    var __cacheFillBytes = `_message__`.cacheFillBytes
    var __protocol = `_message__`.protocol
    // The unknown-field builder stays null until the first unrecognised tag, so input with only
    // known fields reuses the original unknownFields unchanged.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at the end of the input or at the current limit, which ends the loop.
        case 0 => _done__ = true
        // Each case matches the whole tag, field number << 3 | wire type: 10 is field 1 with wire
        // type 2 (length-delimited). A known field number arriving with a different wire type
        // falls to the default case and is kept as an unknown field.
        case 10 =>
          // readStringRequireUtf8 throws an InvalidProtocolBufferException when the bytes are not
          // valid UTF-8, aborting the whole merge.
          __requestMethod = _input__.readStringRequireUtf8()
        case 18 =>
          __requestUrl = _input__.readStringRequireUtf8()
        // 24 is field 3 with wire type 0 (varint), the encoding for int64.
        case 24 =>
          __requestSize = _input__.readInt64()
        case 32 =>
          __status = _input__.readInt32()
        case 40 =>
          __responseSize = _input__.readInt64()
        case 50 =>
          __userAgent = _input__.readStringRequireUtf8()
        case 58 =>
          __remoteIp = _input__.readStringRequireUtf8()
        case 66 =>
          __referer = _input__.readStringRequireUtf8()
        case 72 =>
          __cacheHit = _input__.readBool()
        case 80 =>
          __cacheValidatedWithOriginServer = _input__.readBool()
        case 88 =>
          __cacheLookup = _input__.readBool()
        case 96 =>
          __cacheFillBytes = _input__.readInt64()
        case 106 =>
          __serverIp = _input__.readStringRequireUtf8()
        case 114 =>
          // Merges the incoming Duration into the one already present, or into the default
          // instance when none was, so repeated occurrences of field 14 combine rather than
          // replace each other.
          __latency = Option(_root_.scalapb.LiteParser.readMessage(_input__, __latency.getOrElse(com.google.protobuf.duration.Duration.defaultInstance)))
        case 122 =>
          __protocol = _input__.readStringRequireUtf8()
        // Any other tag is handed to the builder, which reads and stores the field; the builder is
        // seeded with the message's existing unknown fields so those are kept.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder(`_message__`.unknownFields)
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // Builds a fresh instance, so the caller's message is never modified; its cached size starts
    // at 0 and is computed on demand.
    com.google.logging.`type`.http_request.HttpRequest(
        requestMethod = __requestMethod,
        requestUrl = __requestUrl,
        requestSize = __requestSize,
        status = __status,
        responseSize = __responseSize,
        userAgent = __userAgent,
        remoteIp = __remoteIp,
        serverIp = __serverIp,
        referer = __referer,
        latency = __latency,
        cacheLookup = __cacheLookup,
        cacheHit = __cacheHit,
        cacheValidatedWithOriginServer = __cacheValidatedWithOriginServer,
        cacheFillBytes = __cacheFillBytes,
        protocol = __protocol,
        unknownFields = if (_unknownFields__ == null) `_message__`.unknownFields else _unknownFields__.result()
    )
  }
  /**
   * Builds an HttpRequest from a descriptor-level PMessage; keys missing from the map get the
   * proto3 defaults, and latency stays None unless a non-empty value is present.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[com.google.logging.`type`.http_request.HttpRequest] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      // Rejects maps carrying descriptors of another message type, using == here rather than the
      // eq check in getField.
      require(__fieldsMap.keys.forall(_.containingMessage == scalaDescriptor), "FieldDescriptor does not match message type.")
      com.google.logging.`type`.http_request.HttpRequest(
        requestMethod = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).map(_.as[java.lang.String]).getOrElse(""),
        requestUrl = __fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).map(_.as[java.lang.String]).getOrElse(""),
        requestSize = __fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).map(_.as[_root_.scala.Long]).getOrElse(0L),
        status = __fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).map(_.as[_root_.scala.Int]).getOrElse(0),
        responseSize = __fieldsMap.get(scalaDescriptor.findFieldByNumber(5).get).map(_.as[_root_.scala.Long]).getOrElse(0L),
        userAgent = __fieldsMap.get(scalaDescriptor.findFieldByNumber(6).get).map(_.as[java.lang.String]).getOrElse(""),
        remoteIp = __fieldsMap.get(scalaDescriptor.findFieldByNumber(7).get).map(_.as[java.lang.String]).getOrElse(""),
        serverIp = __fieldsMap.get(scalaDescriptor.findFieldByNumber(13).get).map(_.as[java.lang.String]).getOrElse(""),
        referer = __fieldsMap.get(scalaDescriptor.findFieldByNumber(8).get).map(_.as[java.lang.String]).getOrElse(""),
        latency = __fieldsMap.get(scalaDescriptor.findFieldByNumber(14).get).flatMap(_.as[_root_.scala.Option[com.google.protobuf.duration.Duration]]),
        cacheLookup = __fieldsMap.get(scalaDescriptor.findFieldByNumber(11).get).map(_.as[_root_.scala.Boolean]).getOrElse(false),
        cacheHit = __fieldsMap.get(scalaDescriptor.findFieldByNumber(9).get).map(_.as[_root_.scala.Boolean]).getOrElse(false),
        cacheValidatedWithOriginServer = __fieldsMap.get(scalaDescriptor.findFieldByNumber(10).get).map(_.as[_root_.scala.Boolean]).getOrElse(false),
        cacheFillBytes = __fieldsMap.get(scalaDescriptor.findFieldByNumber(12).get).map(_.as[_root_.scala.Long]).getOrElse(0L),
        protocol = __fieldsMap.get(scalaDescriptor.findFieldByNumber(15).get).map(_.as[java.lang.String]).getOrElse("")
      )
    // Any PValue that is not a PMessage, such as a PString, raises a RuntimeException.
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * HttpRequest is taken as message type index 0 in HttpRequestProto's file descriptor, for both
   * the Java and the Scala descriptor, so the two lookups must stay aligned.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = HttpRequestProto.javaDescriptor.getMessageTypes.get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = HttpRequestProto.scalaDescriptor.messages(0)
  /**
   * Only field 14 (latency) has a message type, returning the Duration companion; any other number
   * throws MatchError.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 14 => __out = com.google.protobuf.duration.Duration
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * No field of this message is an enum, so every call throws MatchError.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Built on first access and shared; it equals HttpRequest() and, having no non-default fields,
   * encodes to zero bytes.
   */
  lazy val defaultInstance = com.google.logging.`type`.http_request.HttpRequest(
    requestMethod = "",
    requestUrl = "",
    requestSize = 0L,
    status = 0,
    responseSize = 0L,
    userAgent = "",
    remoteIp = "",
    serverIp = "",
    referer = "",
    latency = _root_.scala.None,
    cacheLookup = false,
    cacheHit = false,
    cacheValidatedWithOriginServer = false,
    cacheFillBytes = 0L,
    protocol = ""
  )
  /**
   * Adds one lens per field to any lens that focuses on an HttpRequest, so nested updates can be
   * written as a path of field names; each setter rebuilds the message with copy.
   */
  implicit class HttpRequestLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, com.google.logging.`type`.http_request.HttpRequest]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, com.google.logging.`type`.http_request.HttpRequest](_l) {
    def requestMethod: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.requestMethod)((c_, f_) => c_.copy(requestMethod = f_))
    def requestUrl: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.requestUrl)((c_, f_) => c_.copy(requestUrl = f_))
    def requestSize: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.requestSize)((c_, f_) => c_.copy(requestSize = f_))
    def status: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Int] = field(_.status)((c_, f_) => c_.copy(status = f_))
    def responseSize: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.responseSize)((c_, f_) => c_.copy(responseSize = f_))
    def userAgent: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.userAgent)((c_, f_) => c_.copy(userAgent = f_))
    def remoteIp: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.remoteIp)((c_, f_) => c_.copy(remoteIp = f_))
    def serverIp: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.serverIp)((c_, f_) => c_.copy(serverIp = f_))
    def referer: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.referer)((c_, f_) => c_.copy(referer = f_))
    /**
     * Reads through getLatency and always writes Some, so a value set through this lens is never
     * None; use optionalLatency to clear or test presence.
     */
    def latency: _root_.scalapb.lenses.Lens[UpperPB, com.google.protobuf.duration.Duration] = field(_.getLatency)((c_, f_) => c_.copy(latency = Option(f_)))
    def optionalLatency: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Option[com.google.protobuf.duration.Duration]] = field(_.latency)((c_, f_) => c_.copy(latency = f_))
    def cacheLookup: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.cacheLookup)((c_, f_) => c_.copy(cacheLookup = f_))
    def cacheHit: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.cacheHit)((c_, f_) => c_.copy(cacheHit = f_))
    def cacheValidatedWithOriginServer: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.cacheValidatedWithOriginServer)((c_, f_) => c_.copy(cacheValidatedWithOriginServer = f_))
    def cacheFillBytes: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.cacheFillBytes)((c_, f_) => c_.copy(cacheFillBytes = f_))
    def protocol: _root_.scalapb.lenses.Lens[UpperPB, java.lang.String] = field(_.protocol)((c_, f_) => c_.copy(protocol = f_))
  }
  /**
   * Field numbers as declared in the schema; they are the numbers used by writeTo, merge,
   * getFieldByNumber and getField above.
   */
  final val REQUEST_METHOD_FIELD_NUMBER = 1
  final val REQUEST_URL_FIELD_NUMBER = 2
  final val REQUEST_SIZE_FIELD_NUMBER = 3
  final val STATUS_FIELD_NUMBER = 4
  final val RESPONSE_SIZE_FIELD_NUMBER = 5
  final val USER_AGENT_FIELD_NUMBER = 6
  final val REMOTE_IP_FIELD_NUMBER = 7
  final val SERVER_IP_FIELD_NUMBER = 13
  final val REFERER_FIELD_NUMBER = 8
  final val LATENCY_FIELD_NUMBER = 14
  final val CACHE_LOOKUP_FIELD_NUMBER = 11
  final val CACHE_HIT_FIELD_NUMBER = 9
  final val CACHE_VALIDATED_WITH_ORIGIN_SERVER_FIELD_NUMBER = 10
  final val CACHE_FILL_BYTES_FIELD_NUMBER = 12
  final val PROTOCOL_FIELD_NUMBER = 15
  /**
   * Positional factory taking every field except unknownFields, which falls back to the empty set
   * through the case-class default.
   */
  def of(
    requestMethod: java.lang.String,
    requestUrl: java.lang.String,
    requestSize: _root_.scala.Long,
    status: _root_.scala.Int,
    responseSize: _root_.scala.Long,
    userAgent: java.lang.String,
    remoteIp: java.lang.String,
    serverIp: java.lang.String,
    referer: java.lang.String,
    latency: _root_.scala.Option[com.google.protobuf.duration.Duration],
    cacheLookup: _root_.scala.Boolean,
    cacheHit: _root_.scala.Boolean,
    cacheValidatedWithOriginServer: _root_.scala.Boolean,
    cacheFillBytes: _root_.scala.Long,
    protocol: java.lang.String
  ): _root_.com.google.logging.`type`.http_request.HttpRequest = _root_.com.google.logging.`type`.http_request.HttpRequest(
    requestMethod,
    requestUrl,
    requestSize,
    status,
    responseSize,
    userAgent,
    remoteIp,
    serverIp,
    referer,
    latency,
    cacheLookup,
    cacheHit,
    cacheValidatedWithOriginServer,
    cacheFillBytes,
    protocol
  )
}

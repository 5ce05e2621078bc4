/*
 * Parses one SIP request held in a region of a byte array and answers questions about it. The
 * constructor keeps the array, offset and length and parses at once: parseMessage finds the CR LF
 * CR LF that ends the header, decodes only the header bytes, turns the request line into fixed map
 * entries plus a method code, and stores each other line as a lowercased name with its value. The
 * body is not copied during parsing; getBodyAsString reads it later from the same array, starting
 * right after the header. Two static helpers parse a region without building an instance;
 * quickParseHeader returns just the header length and content length. Session, address and host
 * accessors delegate to the wrapped RTMP request.
 */
package com.lanteza.wms.sip;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SIPRequestMessage {
      /**
       * Method codes returned by methodNameToType and held in the method field; 0 stands for a
       * name that matched none of the others.
       */
      public static final int METHOD_UNKNOWN = 0;
      public static final int METHOD_INVITE = 1;
      public static final int METHOD_ACK = 2;
      public static final int METHOD_CANCEL = 3;
      public static final int METHOD_OPTIONS = 4;
      public static final int METHOD_BYE = 5;
      public static final int METHOD_REFER = 6;
      public static final int METHOD_NOTIFY = 7;
      public static final int METHOD_MESSAGE = 8;
      public static final int METHOD_SUBSCRIBE = 9;
      public static final int METHOD_INFO = 10;
      public static final int METHOD_REGISTER = 11;
      /**
       * Keys are lowercased header names plus fixed keys for the request line; a repeated header
       * name keeps only its last value.
       */
      private Map<String, String> headers = new HashMap();
      private String requestUri = "";
      private int method = 0;
      /**
       * Bytes from offset through the end of the blank line, including the four terminator bytes;
       * 0 when no terminator was found.
       */
      private int headerLength = 0;
      private int contentLength = 0;
      /**
       * Values of two particular headers captured during parsing; they remain empty strings if
       * those headers are absent.
       */
      private String savedHeaderValue = "";
      private String otherSavedHeaderValue = "";
      /**
       * The array is kept as passed, and the body is read from it later, so it must not be changed
       * while this object is in use.
       */
      private byte[] messageBytes = null;
      private int offset = 0;
      private int length = 0;
      private RtmpRequestMessage rtmpRequest = null;
      /**
       * Plain flags; this class only stores and returns them.
       */
      private boolean defer = false;
      private boolean lastDefer = false;

      public SIPRequestMessage(RtmpRequestMessage _rtmpRequest, byte[] messageBytes, int offset, int length) {
            this.rtmpRequest = _rtmpRequest;
            this.messageBytes = messageBytes;
            this.offset = offset;
            this.length = length;
            // Parsing runs inside the constructor, so a new instance already has its headers,
            // method and lengths filled in.
            this.parseRequest(messageBytes, offset, length);
      }

      /**
       * A NullPointerException during parsing, for example from a null array with a length above
       * 3, is swallowed, leaving an empty header map and method 0.
       */
      public void parseRequest(byte[] messageBytes, int offset, int length) {
            try {
                  this.parseMessage(messageBytes, offset, length);
            } catch (NullPointerException e) {
                  ;
            }

      }

      /**
       * Returns null instead of throwing when there is no wrapped RTMP request.
       */
      public IVHost getVHost() {
            try {
                  return this.rtmpRequest.getVHost();
            } catch (NullPointerException e) {
                  return null;
            }
      }

      public String getHeader(String n) {
            try {
                  return this.headers.get(n);
            } catch (NullPointerException e) {
                  return null;
            }
      }

      /**
       * Compares the name exactly and case-sensitively against eleven names in turn and returns 1
       * to 11 for the first match or 0 for none; parseMessage upper-cases the name before calling,
       * and a null name throws.
       */
      public int methodNameToType(String name) {
            int type = 0;
            if(name.equals( CodedInputStream$1.split(53 + 11, ""))) {
                  type = 1;
            } else if(name.equals(CodedInputStream$1.split(61 * 21, ""))) {
                  type = 2;
            } else if(name.equals(AbstractParser$1.equals(679/161, ""))) {
                  type = 3;
            } else if(name.equals(AbstractMessageLite$1.startsWith("", 59 + (59 + 35 + 35), 19))) {
                  type = 4;
            } else if(name.equals(ByteString$2.subSequence("", 55 + (34 + (34 + 55))))) {
                  type = 5;
            } else if(name.equals(CodedInputStream$1.split(41 * 3, ""))) {
                  type = 6;
            } else if(name.equals(CodedInputStream$1.split(73 + (73 + 58)  + 58, ""))) {
                  type = 7;
            } else if(name.equals(AbstractMessageLite$1.startsWith("", 32 - 14, 48))) {
                  type = 8;
            } else if(name.equals(ByteString$2.subSequence("", 44 + (107 + (44 + 107))))) {
                  type = 9;
            } else if(name.equals(ByteString$2.subSequence("", 277/54))) {
                  type = 10;
            } else if(name.equals(AbstractParser$1.equals(23 * 37, ""))) {
                  type = 11;
            }

            return type;
      }

      /**
       * Decodes the whole region, not just the header, so every non-empty line after the first
       * goes through the same name and value split. The result is a new map, and no instance state
       * changes.
       */
      public static Map<String, String> fullParseHeader(byte[] messageBytes, int offset, int length) {
            Map<String, String> headers = new HashMap();
            WMSLogger logger = WMSLoggerFactory.getLogger(SIPRequestMessage.class);
            if(!logger.isDebugEnabled()) {
                  logger = null;
            }

              String[] lines = null;

            try {
                  String text = new String(messageBytes, offset, length, CodedInputStream$1.split(12 + (76 + (12 + 76)), ""));
                  // Line endings are normalised to LF: a fixed string is replaced first and then
                  // each lone CR, so a split on LF gives one element per line, with empty elements
                  // where endings were doubled.
                  text = text.replace( AbstractMessage$2.toString("", 27 + (26 + (26 + 27))), "\n");
                  text = text.replace("\r", "\n");
                  lines = text.split("\n");
            } catch (Exception e) {
                  WMSLoggerFactory.getLogger(SIPRequestMessage.class).error( ByteString$2.subSequence("", 547/84), e);
            }

            if(lines != null) {
                  for(int i = 0; i < lines.length; ++i) {
                        // Empty lines are skipped, yet the index still counts them, so the request
                        // line is recognised only when it is the very first line.
                        if(lines[i].length() != 0) {
                              String value;
                              if(i == 0) {
                                    try {
                                          String[] parts = lines[i].split(" ");
                                          // Request line: the whole line, the upper-cased first
                                          // word, the second word without its first character, and
                                          // the third word are stored under four fixed keys, each
                                          // missing word stored as an empty string.
                                          headers.put( ByteString$2.subSequence("", -51 - 31), lines[i]);
                                          String methodName = parts[0].toUpperCase();
                                          headers.put(CodedInputStream$1.split(142/31, ""), methodName);
                                          // For a second word "/abc" this stores "abc"; an empty
                                          // second word, which two adjacent spaces produce, throws
                                          // here and the line is logged and skipped.
                                          value = parts.length > 1?parts[1].substring(1):"";
                                          headers.put(AbstractParser$1.equals( 34 - -26, ""), value);
                                          value = parts.length > 2?parts[2]:"";
                                          headers.put(AbstractParser$1.equals(562/181, ""), value);
                                    } catch (Exception e) {
                                          // A failure on one line is logged and parsing goes on
                                          // with the next line, so the map can be partly filled.
                                          WMSLoggerFactory.getLogger(SIPRequestMessage.class).error( CodedInputStream$1.split(58 + (58 + 99 + 99), "") + lines[i] + AbstractMessage$2.toString("", 4 - -5), e);
                                    }
                              } else {
                                    try {
                                          // If the first split does not give exactly two parts, a
                                          // second split is tried; a line is stored only when
                                          // exactly two parts result.
                                          String[] parts = lines[i].split(ByteString$2.subSequence("", 53 + (116 + (116 + 53))));
                                          if(parts.length != 2) {
                                                parts = lines[i].split("");
                                          }

                                          if(parts.length == 2) {
                                                headers.put(parts[0].toLowerCase(), parts[1]);
                                          }
                                    } catch (Exception e) {
                                          WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(AbstractMessageLite$1.startsWith("", 54 - -4, 50) + lines[i] + AbstractMessage$2.toString("", 122 + (122 + 8 + 8)), e);
                                    }
                              }
                        }
                  }
            }

            return headers;
      }

      /**
       * Returns null while the region holds no blank line yet, so a caller can wait for more
       * bytes; otherwise it returns {headerLength, contentLength}, the values a caller needs to
       * know how many bytes the full message takes.
       */
      public static int[] quickParseHeader(byte[] messageBytes, int offset, int length) {
            int[] requestInfo = null;
            int headerLength = 0;
            int contentLength = 0;

            int lines;
            // the header ends at the first blank line (CR LF CR LF)
            for(lines = 0; lines < length - 3; ++lines) {
                  if ((messageBytes[offset + lines] == 13) &&
                          (messageBytes[offset + lines + 1] == 10) &&
                          (messageBytes[offset + lines + 2] == 13) &&
                          (messageBytes[offset + lines + 3] == 10)) {
                     // The length counts the terminator: a CR found at index 120 gives 124, the
                     // offset at which the body starts. The loop stops at length - 3 so index + 3
                     // stays within the region.
                     headerLength = lines + 4;
                       break;
                  }
            }

            if(headerLength > 0) {
                   String[] headerBytes = null;

                  byte[] headerData = new byte[headerLength];
                  // Only the header bytes are copied and decoded, so body bytes are never read as
                  // header lines.
                  System.arraycopy(messageBytes, offset, headerData, 0, headerLength);

                  try {
                        String text = new String(headerData, AbstractMessageLite$1.startsWith("", 78 + (34 + (78 + 34)), 48));
                        text = text.replace(ByteString$2.subSequence("", 449/113), "\n");
                        text = text.replace("\r", "\n");
                        headerBytes = text.split("\n");
                  } catch (Exception e) {
                        WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(AbstractMessageLite$1.startsWith("", 9 + 46  + 9 + 46, 5), e);
                  }

                  if(headerBytes != null) {
                        for(lines = 0; lines < headerBytes.length; ++lines) {
                              // Index 0, the request line, is skipped because only name and value
                              // lines can carry the content length.
                              if(headerBytes[lines].length() != 0 && lines > 0) {
                                    try {
                                          String[] ioffset = headerBytes[lines].split( CodedInputStream$1.split(39 - 21, ""));
                                          if(ioffset.length != 2) {
                                                ioffset = headerBytes[lines].split("");
                                          }

                                          if(ioffset.length == 2) {
                                                // The name is matched case-insensitively; the first
                                                // match ends the scan, so a later repeat of the
                                                // header is ignored.
                                                if(ioffset[0].equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 19 + 110, 111))) {
                                                      contentLength = Integer.parseInt(ioffset[1]);
                                                      // A negative value such as -5 becomes 0. A
                                                      // non-numeric value throws before this check, is
                                                      // logged, and the scan moves on with the count still
                                                      // 0.
                                                      if(contentLength < 0) {
                                                            contentLength = 0;
                                                      }
                                                      break;
                                                }
                                          }
                                    } catch (Exception e) {
                                          WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(CodedInputStream$1.split(1606/242, "") + headerBytes[lines] + AbstractParser$1.equals( 513/86, ""), e);
                                    }
                              }
                        }
                  }

                  // Built even when no content length header was found, in which case the second
                  // slot is 0.
                  requestInfo = new int[2];
                  requestInfo[0] = headerLength;
                  requestInfo[1] = contentLength;
            }

            return requestInfo;
      }

      /**
       * Fills this instance from the region. The two lengths are reset first, but the header map
       * is not cleared, so a further call to parseRequest merges its entries over the earlier
       * ones.
       */
      private final void parseMessage(byte[] messageBytes, int offset, int length) {
             WMSLogger logger = WMSLoggerFactory.getLogger(SIPRequestMessage.class);
            if(!logger.isDebugEnabled()) {
                  logger = null;
            }

            this.headerLength = 0;
            this.contentLength = 0;

            for(int lines = 0; lines < length - 3; ++lines) {
                  if(messageBytes[offset + lines] == 13 && messageBytes[offset + lines + 1] == 10 && messageBytes[offset + lines + 2] == 13 && messageBytes[offset + lines + 3] == 10) {
                        this.headerLength = lines + 4;
                        break;
                  }
            }

            if(this.headerLength > 0) {
                   String[] headerLines = null;
                  byte[] headerBytes = new byte[this.headerLength];
                  System.arraycopy(messageBytes, offset, headerBytes, 0, this.headerLength);

                  try {
                        // Decodes only the header bytes with a named charset and splits them with
                        // a fixed pattern; if decoding fails it is logged and no header lines are
                        // processed.
                        headerLines = (new String(headerBytes, ByteString$2.subSequence("", -21 - -15))).split(CodedInputStream$1.split( 61 + (27 + (61 + 27)), ""));
                  } catch (Exception e) {
                        WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(ByteString$2.subSequence("", 268/44), e);
                  }

                  if(headerLines != null) {
                        for(int i = 0; i < headerLines.length; ++i) {
                              if(headerLines[i].length() != 0) {
                                    if(i == 0) {
                                          try {
                                                String[] parts = headerLines[i].split(" ");
                                                // The request line is accepted only with at least
                                                // three space-separated words; with fewer it is
                                                // logged, no request-line entries are stored, and
                                                // the method stays 0.
                                                if(parts.length >= 3) {
                                                      String methodName = parts[0].toUpperCase();
                                                      this.headers.put(CodedInputStream$1.split(59 + (94 + (59 + 94)), ""), headerLines[i]);
                                                      this.headers.put(AbstractMessage$2.toString("", 61 + 20), methodName);
                                                      this.headers.put(ByteString$2.subSequence("", 61 + (77 + (77 + 61))), parts[1]);
                                                      this.headers.put(AbstractParser$1.equals(76 + (3 + 76 + 3), ""), parts[2]);
                                                      // The method code comes from the upper-cased first
                                                      // word, so a lowercase method name in the request
                                                      // still maps to its code.
                                                      this.method = this.methodNameToType(methodName);
                                                      if(logger != null) {
                                                            logger.debug(CodedInputStream$1.split(24 + (45 + (24 + 45)), "") + headerLines[i]);
                                                            logger.debug(AbstractMessageLite$1.startsWith("", 107 + (62 + (62 + 107)), 79) + methodName);
                                                            logger.debug(CodedInputStream$1.split(20 + (19 + (20 + 19)), "") + parts[1]);
                                                            logger.debug(CodedInputStream$1.split(84 - 11, "") + parts[2]);
                                                      }

                                                      // Unlike fullParseHeader, the second word is kept
                                                      // unchanged here.
                                                      this.requestUri = parts[1];
                                                } else {
                                                      WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(AbstractMessageLite$1.startsWith("", 75 + (51 + 75) + 51, 103) + headerLines[i]);
                                                }
                                          } catch (Exception e) {
                                                WMSLoggerFactory.getLogger(SIPRequestMessage.class).error(ByteString$2.subSequence("", 577/192) + headerLines[i] +  ByteString$2.subSequence("",98 + 14), e);
                                          }
                                    } else {
                                          try {
                                                String[] parts = headerLines[i].split(CodedInputStream$1.split(39 * 63, ""));
                                                if(parts.length != 2) {
                                                      parts = headerLines[i].split("");
                                                }

                                                if(parts.length == 2) {
                                                      // Every name and value pair is stored under its
                                                      // lowercased name before the checks below, so the
                                                      // three headers they look for are also available
                                                      // through getHeader.
                                                      this.headers.put(parts[0].toLowerCase(), parts[1]);
                                                      if(logger != null) {
                                                            logger.debug(CodedInputStream$1.split(51 +  (51 + 53) + 53, "") + parts[0].toLowerCase()
                                                                    + AbstractMessageLite$1.startsWith("", 25 + (71 + (25 + 71)), 8) + parts[1]);
                                                      }

                                                      if(parts[0].equalsIgnoreCase(AbstractMessage$2.toString("", 31 + 96))) {
                                                            // A non-numeric value throws into the catch below
                                                            // and is logged, leaving the length at whatever it
                                                            // was, 0 unless an earlier matching line set it; a
                                                            // negative value is clamped to 0.
                                                            this.contentLength = Integer.parseInt(parts[1]);
                                                            if(this.contentLength < 0) {
                                                                  this.contentLength = 0;
                                                            }
                                                      } else if(parts[0].equalsIgnoreCase( CodedInputStream$1.split(87 - 21, ""))) {
                                                            this.savedHeaderValue = parts[1];
                                                      } else if(parts[0].equalsIgnoreCase(ByteString$2.subSequence("", 67 + (39 + 67) + 39))) {
                                                            this.otherSavedHeaderValue = parts[1];
                                                      }
                                                }
                                          } catch (Exception e) {
                                                WMSLoggerFactory.getLogger(SIPRequestMessage.class).error( CodedInputStream$1.split(116 + (116 + 8 + 8), "") + headerLines[i] + CodedInputStream$1.split(82 + 125, ""), e);
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      /**
       * Parses the stored header text again rather than returning the field set during parsing; a
       * missing or non-numeric value gives 0, and a negative value is returned unchanged, so
       * callers test for a value above 0.
       */
      public int getContentLength() {
            int contentLength = 0;
            String s = this.headers.get(ByteString$2.subSequence("", 26 + (40 + (40 + 26))));
            if(s != null) {
                  try {
                        contentLength = Integer.parseInt(s);
                  } catch (Exception e) {
                        ;
                  }
            }

            return contentLength;
      }

      /**
       * Returns the method name stored from the request line, or a fixed fallback string when none
       * was stored because the request line was rejected.
       */
      public String getMethodString() {
            try {
                  String methodName = this.headers.get( AbstractParser$1.equals(126 + (6 + 126 + 6), ""));
                  return methodName == null? ByteString$2.subSequence("", -95 + 109):methodName;
            } catch (NullPointerException e) {
                  return null;
            }
      }

      /**
       * Takes the first space-separated word of the header value as a number; a value "7 X" gives
       * 7, while a missing header or a non-numeric first word gives 0.
       */
      public int getCSeq() {
            int iset = 0;
            String s = this.headers.get( AbstractParser$1.equals(27 + (64 + (64 + 27)), ""));
            if(s != null) {
                  String[] cseq = s.split(" ");
                  if(cseq.length > 0) {
                        try {
                              iset = Integer.parseInt(cseq[0]);
                        } catch (Exception e) {
                              ;
                        }
                  }
            }

            return iset;
      }

      public int getMethod() {
            return this.method;
      }

      /**
       * Returns the last element produced by splitting the header value, or null when the header
       * is absent.
       */
      public String getTrackId() {
            try {
                   String trackId = null;
                  String s = this.headers.get( AbstractMessage$2.toString("", 20 + (11 + (20 + 11))));
                  if(s != null) {
                        String[] lastPathElemSet = s.split("");
                        if(lastPathElemSet.length > 0) {
                              trackId = lastPathElemSet[lastPathElemSet.length - 1];
                        }
                  }

                  return trackId;
            } catch (NullPointerException e) {
                  return null;
            }
      }

      /**
       * The body is taken from the shared array right after the header, decoded with a named
       * charset; a zero, negative or unreadable length gives an empty string.
       */
      public String getBodyAsString() {
            String body = "";
            int contentLength = this.getContentLength();
            if(contentLength > 0) {
                  try {
                        // The bound is measured to the end of the array, not the parsed region.
                        // With an array of 200 bytes, offset 0 and a 124-byte header, up to 76
                        // bytes are allowed; 80 throws, is logged, and an empty string is
                        // returned.
                        if(contentLength > this.messageBytes.length - this.offset - this.headerLength) {
                              throw new IndexOutOfBoundsException(String.valueOf(contentLength));
                        }
                        byte[] bodyBytes = new byte[contentLength];
                        System.arraycopy(this.messageBytes, this.offset + this.headerLength, bodyBytes, 0, contentLength);
                        body = new String(bodyBytes, AbstractParser$1.equals(7*27, ""));
                  } catch (Exception e) {
                        WMSLoggerFactory.getLogger(SIPRequestMessage.class).error( ByteString$2.subSequence("", 732/134), e);
                  }
            }

            return body;
      }

      /**
       * Reads the id through the RTMP request's session info and gives null when there is no
       * session info; the wrapped request itself must be non-null here.
       */
      public String getSessionId() {
            String sessionId = null;
            RtmpSessionInfo sessionInfo = this.rtmpRequest.getSessionInfo();
            if(sessionInfo != null) {
                  sessionId = sessionInfo.getRTSPSessionId();
            }

            return sessionId;
      }

      /**
       * Stores the id on the shared session info, so later getSessionId calls from any request on
       * that session see it; does nothing without session info.
       */
      public void setSessionId(String id) {
            RtmpSessionInfo sessionInfo = this.rtmpRequest.getSessionInfo();
            if(sessionInfo != null) {
                  sessionInfo.setRTSPSessionId(id);
            }

      }

      public RtmpSessionInfo getWMSSessionInfo() {
            try {
                  return this.rtmpRequest.getSessionInfo();
            } catch (NullPointerException e) {
                  return null;
            }
      }

      /**
       * Returns null when either the RTMP request or its session info is missing.
       */
      public String getIp() {
            try {
                  return this.rtmpRequest.getSessionInfo().getIpAddress();
            } catch (NullPointerException e) {
                  return null;
            }
      }

      public HostPort getHostPort() {
            try {
                  return this.rtmpRequest.getHostPort();
            } catch (NullPointerException e) {
                  return null;
            }
      }

      @Override
      public String toString() {
            try {
                   StringBuffer buffer = new StringBuffer();
                  String[] specHeaders = new String[] { AbstractMessageLite$1.startsWith("", 3 * 7, 85), AbstractMessageLite$1.startsWith("", 512/96, 82), CodedInputStream$1.split(98 + (53 + 98)  + 53, ""), CodedInputStream$1.split(82 - 12, "")};
                  ArrayList specialHeaders = new ArrayList();

                  for(int i = 0; i < specHeaders.length; ++i) {
                        specialHeaders.add(specHeaders[i]);
                  }

                  buffer.append(this.headers.get( ByteString$2.subSequence("", 11 + (7 + (11 + 7)))) + "\n");
                  Iterator<String> iterator = this.headers.keySet().iterator();

                   String name;
                  while(iterator.hasNext()) {
                        name = iterator.next();
                        if(!specialHeaders.contains(name)) {
                              buffer.append(name + AbstractParser$1.equals(51 - 30, "") + this.headers.get(name) + "\n");
                        }
                  }

                  if(this.getContentLength() > 0) {
                        buffer.append(ByteString$2.subSequence("", 51 * 19) + this.getBodyAsString() + AbstractMessage$2.toString("", 30 + (99 + 30) + 99));
                  }

                  return buffer.toString();
            } catch (NullPointerException e) {
                  return null;
            }
      }

      /**
       * The defer flags are stored and returned as set; this class does not read them itself.
       */
      public boolean isLastDefer() {
            return this.lastDefer;
      }

      public void setLastDefer(boolean lastDefer) {
            try {
                  this.lastDefer = lastDefer;
            } catch (NullPointerException e) {
                  ;
            }

      }

      public boolean isDefer() {
            return this.defer;
      }

      public void setDefer(boolean defer) {
            try {
                  this.defer = defer;
            } catch (NullPointerException e) {
                  ;
            }

      }
}

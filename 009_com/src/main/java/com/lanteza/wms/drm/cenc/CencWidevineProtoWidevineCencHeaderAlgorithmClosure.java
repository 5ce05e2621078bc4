/*
 * Gives protobuf an enum lookup for Algorithm numbers by delegating each number to
 * Algorithm.valueOf.
 */
package com.lanteza.wms.drm.cenc;

import com.google.protobuf.Internal;

// Maps protobuf numbers to Algorithm values; unknown numbers yield null.
final class CencWidevineProtoWidevineCencHeaderAlgorithmClosure implements Internal.EnumLiteMap
{
   public CencWidevineProto.WidevineCencHeader.Algorithm findValueOrThrow(int value)
   {
      return CencWidevineProto.WidevineCencHeader.Algorithm.valueOf(value);
   }

   @Override
   public Internal.EnumLite findValueByNumber(int number) {
      try
      {
         // Only the Algorithm exception type is caught; any other exception thrown by valueOf
         // still propagates to the caller.
         return findValueOrThrow(number);
      }
      catch (CencWidevineProto$WidevineCencHeader$Algorithm$Exception ex)
      {
         return null;
      }
   }
}

/*
 * Recognises CEA caption SEI messages by payload type 4 and five fixed bytes at payload offsets
 * 2–6. It also removes matching messages from a message set in place.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;

public class CEASEIMessageUtils
{
     public static boolean isCEACaption(H264SEIMessage message)
     {
         if (message.getPayloadType() != 4L)
         {
             return false;
         }

         byte[] byteBuffer = message.getPayloadBuffer(); 
         int idx = message.getPayloadOffset();
         // Any mismatch in the five signature bytes rejects the message.
         if (byteBuffer[idx + 2] != 49 || byteBuffer[idx + 3] != 71 || byteBuffer[idx + 4] != 65 || byteBuffer[idx + 5] != 57 || byteBuffer[idx + 6] != 52)
         {
             return false;
         }

         return true;
     }

     public static void removeCEACaptions(H264SEIMessages messages)
     {
         if (messages == null || messages.isEmpty())
         {
             return;
         }

         // Iterates from the end, so removing index i does not shift the indices still to be
         // visited.
         for (int i = messages.getMessageCount() - 1; i >= 0; i--)
        {
            H264SEIMessage message = messages.getMessage(i);
            if (CEASEIMessageUtils.isCEACaption(message))
            {
                messages.removeMessage(i);
                messages.setModified(true);
            }
        }
    }
}

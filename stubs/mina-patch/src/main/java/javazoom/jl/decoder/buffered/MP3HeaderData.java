/* Stand-in for the MPEG audio frame header holder of a buffered MP3 decoder (no served package holds it). */
package javazoom.jl.decoder.buffered;

public class MP3HeaderData
{
	public int version = -1;        // 3 = MPEG-1, 2 = MPEG-2, 0 = MPEG-2.5
	public int layer = 0;           // 1, 2 or 3
	public boolean protection = false;
	public int bitrateIndex = 0;
	public int sampleRateIndex = 0;
	public int padding = 0;
	public int mode = 0;
	public int bitrate = 0;         // bits per second
	public int sampleRate = 0;      // Hz

	public MP3HeaderData()
	{
	}
}

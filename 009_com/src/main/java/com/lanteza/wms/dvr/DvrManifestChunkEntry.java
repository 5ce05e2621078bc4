/*
 * Adds an optional chunk artifact of container, artifact name and size to the base entry. It is
 * written after the base fields, behind a flag that tells read whether one follows.
 */
package com.lanteza.wms.dvr;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;


/**
 * A manifest entry of a media chunk stored as an artifact of the DVR file system.
 */
public class DvrManifestChunkEntry extends DvrManifestEntry
{
	private DvrChunkArtifact dvrArtifact = null;

	public DvrManifestChunkEntry()
	{
	}

	public DvrManifestChunkEntry(int type, long index, long dvrStart, long duration, long packetTime, long utcTime, DvrChunkArtifact dvrArtifact)
	{
		super(type, index, dvrStart, duration, packetTime, utcTime);
		this.dvrArtifact = dvrArtifact;
	}

	public DvrChunkArtifact getDvrArtifact()
	{
		return dvrArtifact;
	}

	public void setDvrArtifact(DvrChunkArtifact dvrArtifact)
	{
		this.dvrArtifact = dvrArtifact;
	}

	protected void write(DataOutputStream dos) throws IOException
	{
		super.write(dos);
		// read must consume the same order: flag, two writeUTF strings, then the size as int.
		// writeUTF throws on null strings and on strings above 65535 encoded bytes.
		dos.writeBoolean(dvrArtifact != null);
		if (dvrArtifact != null)
		{
			dos.writeUTF(dvrArtifact.container);
			dos.writeUTF(dvrArtifact.artifact);
			dos.writeInt(dvrArtifact.size);
		}
	}

	protected void read(DataInputStream dis) throws IOException
	{
		super.read(dis);
		// A false flag leaves dvrArtifact as it was, which is null on an entry from the
		// no-argument constructor.
		if (dis.readBoolean())
			dvrArtifact = new DvrChunkArtifact(dis.readUTF(), dis.readUTF(), dis.readInt());
	}

	public String getManifestRepresentation()
	{
		return super.getManifestRepresentation() + (dvrArtifact == null ? "" : " artifact:" + dvrArtifact.getPath() + " size:" + dvrArtifact.size);
	}
}

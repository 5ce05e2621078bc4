package com.lanteza.wms.media.model;


public interface ICodecConfigInfoVideo
{
	public int getSerializeSize();

	public int serialize(byte[] bytes, int pos);

	public byte[] serialize();

	public int deserialize(byte[] bytes, int pos, int endPos);

	public int getDisplayWidth();

	public int getDisplayHeight();

	public double getFrameRate();

	public String toCodecsStr();

	public int getFrameWidth();

	public int getFrameHeight();

	public int getProfile();

	public int getConstraint();

	public int getLevel();

	public int getCodec();

	public int getNALUnitLen();

	public int getCodecVersion();
}

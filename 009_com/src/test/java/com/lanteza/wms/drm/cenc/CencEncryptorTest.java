/*
 * Checks the encryptors that CencEncryptorFactory makes. For AES-CTR it checks the 8-byte
 * per-sample IVs, the block size of 16 and the output length of encryptData; AES-CBC gets no
 * encryptor. It also checks that clone keeps the fields of PlayReady key infos and of the VCAS,
 * Widevine and PlayReady DRM infos, including a PlayReady info without a key info.
 */
package com.lanteza.wms.drm.cenc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;

import org.junit.Test;

/**
 * CENC sample encryption as the DASH/HLS packetizers ask the factory for it. The per-sample IVs follow from the
 * stream's context string; the cipher and provider names are hidden strings, so no cipher is made and no sample
 * is encrypted here. The DRM infos and key infos that go with the stream are copied whole.
 */
public class CencEncryptorTest
{
	/**
	 * Every test uses a 16-byte key and varies only the algorithm.
	 */
	private static CencInfo info(int algorithm)
	{
		CencInfo info = new CencInfo();
		info.setAlgorithm(algorithm);
		info.setEncKeyBytes(new byte[16]);
		return info;
	}

	@Test
	public void aesCtrSampleIVs()
	{
		ICencEncryptor first = CencEncryptorFactory.createEncryptor(info(CencInfo.ALGORITHM_AESCTR), "live/_definst_/myStream");
		ICencEncryptor second = CencEncryptorFactory.createEncryptor(info(CencInfo.ALGORITHM_AESCTR), "live/_definst_/myStream");
		byte[] iv1 = first.startEncryption();
		assertEquals(8, iv1.length);
		// Two encryptors made separately for the same context string start at equal IVs, so the
		// first IV depends on the string rather than on the instance.
		assertArrayEquals("the same stream gives the same IVs", iv1, second.startEncryption());
		byte[] iv2 = first.startEncryption();
		// A second startEncryption call on the same encryptor gives the first IV, read as a long,
		// plus one.
		assertEquals("one IV per sample, counting up", BufferUtils.byteArrayToLong(iv1) + 1, BufferUtils.byteArrayToLong(iv2));
		assertEquals(16, first.getBlockSize());

		byte[] sample = "sample data".getBytes();
		assertArrayEquals("no cipher: the cipher name is hidden", new byte[sample.length], first.encryptData(sample, 0, sample.length));
	}

	@Test
	public void otherAlgorithmsHaveNoFactoryEncryptor()
	{
		// The context string is null here because AES-CBC gets no encryptor at all.
		assertNull(CencEncryptorFactory.createEncryptor(info(CencInfo.ALGORITHM_AESCBC), null));
	}

	@Test
	public void playReadyKeyInfoCloneKeepsTheHeaderFields() throws CloneNotSupportedException
	{
		PlayReadyKeyInfo keyInfo = new PlayReadyKeyInfo();
		keyInfo.setKeyId(new byte[16]);
		keyInfo.setWRMDSID("dsid");
		keyInfo.setWRMHeaderVersion("4.1.0.0");
		keyInfo.addWRMCustomAttribute("name", "value");
		PlayReadyKeyInfo copy = (PlayReadyKeyInfo)keyInfo.clone();
		// The custom attribute map is also compared on its own, so a clone that dropped the
		// attributes would fail even if equals ignored them.
		assertEquals(keyInfo, copy);
		assertEquals(keyInfo.getWRMCustomAttributes(), copy.getWRMCustomAttributes());
	}

	@Test
	public void drmInfoClonesKeepTheSystemId() throws CloneNotSupportedException
	{
		CencDRMInfoVCAS vcas = new CencDRMInfoVCAS();
		vcas.setSystemId("vcas-id");
		vcas.setURL("http://vcas.example.com/");
		// Each clone is read through ICencDRMInfo2, so getSystemId is checked on the interface all
		// three DRM info types are cast to.
		assertEquals("vcas-id", ((ICencDRMInfo2)vcas.clone()).getSystemId());

		CencDRMInfoWidevine widevine = new CencDRMInfoWidevine();
		widevine.setSystemId("widevine-id");
		assertEquals("widevine-id", ((ICencDRMInfo2)widevine.clone()).getSystemId());

		CencDRMInfoPlayready playready = new CencDRMInfoPlayready();
		// This PlayReady info gets a key info before cloning; the next test covers the case with
		// none.
		playready.setPlayReadyKeyInfo(new PlayReadyKeyInfo());
		playready.setSystemId("playready-id");
		assertEquals("playready-id", ((ICencDRMInfo2)playready.clone()).getSystemId());
	}

	@Test
	public void playReadyInfoWithoutKeyInfoClones() throws CloneNotSupportedException
	{
		CencDRMInfoPlayready playready = new CencDRMInfoPlayready();
		playready.setURL("http://playready.example.com/");
		CencDRMInfoPlayready copy = (CencDRMInfoPlayready)playready.clone();
		// The clone keeps null where no key info was set and still copies the URL.
		assertNull(copy.getPlayReadyKeyInfo());
		assertEquals("http://playready.example.com/", copy.getURL());
	}
}

/*
 * Writes configuration XML to temporary files through ConfigHandler and reads it back into info
 * objects. Writing depends on the static RegUtil.nCacheInfo. The tests set it before writing, and
 * the @After method resets it to null so one test's value cannot carry into the next.
 */
package com.quavora.ncache.licensing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quavora.ncache.ncactivate.utils.RegKeys;
import com.quavora.ncache.ncactivate.utils.RegUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.EnumSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigHandlerTest
{
    /**
     * Key groups per section. Each value below embeds its key name, for example HttpPort-1, so a
     * value read back under the wrong key fails.
     */
    private static final EnumSet<RegKeys> PRODUCT_KEYS = EnumSet.of(RegKeys.InstallMode, RegKeys.HttpPort,
            RegKeys.InstallCode, RegKeys.InstallDir, RegKeys.LastReportTiem, RegKeys.PlatForm, RegKeys.SpVersion,
            RegKeys.TcpPort, RegKeys.JavaHome, RegKeys.DotNetCoreHome);
    private static final EnumSet<RegKeys> USER_KEYS = EnumSet.of(RegKeys.Address, RegKeys.FirstName,
            RegKeys.LastName, RegKeys.Company, RegKeys.Zip, RegKeys.City, RegKeys.State, RegKeys.Country,
            RegKeys.Phone);
    private static final EnumSet<RegKeys> DEPLOYMENT_KEYS = EnumSet.of(RegKeys.Name, RegKeys.ClientCups);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearRegUtil()
    {
        RegUtil.nCacheInfo = null;
    }

    @Test
    public void writesNCacheInfoAndReadsEveryFieldBack() throws Exception
    {
        NCacheInfo info = new NCacheInfo();
        info.setProduct(new ProductInfo());
        info.setUserInfo(new UserInfo());
        info.setDeploymentInfo(new DeploymentInfo());
        for (RegKeys key : PRODUCT_KEYS)
        {
            info.getProduct().setValue(key, key.name() + "-1");
        }
        for (RegKeys key : USER_KEYS)
        {
            info.getUserInfo().setValue(key, key.name() + "-2");
        }
        // The email is not one of USER_KEYS, so it goes through its own setter and is checked on
        // its own below.
        info.getUserInfo().setEmail("user@example.org");
        for (RegKeys key : DEPLOYMENT_KEYS)
        {
            info.getDeploymentInfo().setValue(key, key.name() + "-3");
        }
        // newFile creates the file empty; the last test shows that writing needs the file to exist
        // already.
        File file = folder.newFile("ncache-info.xml");
        // Must be set before writeNCacheInfo; the last test shows that nothing is written while it
        // is null.
        RegUtil.nCacheInfo = info;

        // getXmlString serializes the whole object, and readNCacheInfo parses the file back into a
        // new one.
        ConfigHandler.writeNCacheInfo(file.getPath(), info.getXmlString());
        NCacheInfo read = ConfigHandler.readNCacheInfo(file.getPath());

        for (RegKeys key : PRODUCT_KEYS)
        {
            assertEquals(key.name(), key.name() + "-1", read.getProduct().getValue(key));
        }
        for (RegKeys key : USER_KEYS)
        {
            assertEquals(key.name(), key.name() + "-2", read.getUserInfo().getValue(key));
        }
        assertEquals("user@example.org", read.getUserInfo().getEmail());
        for (RegKeys key : DEPLOYMENT_KEYS)
        {
            assertEquals(key.name(), key.name() + "-3", read.getDeploymentInfo().getValue(key));
        }
    }

    @Test
    public void writesLicenseConfigAndReadsLicenseInfoBack() throws Exception
    {
        File file = folder.newFile("license.xml");
        RegUtil.nCacheInfo = new NCacheInfo();
        // The XML is supplied by hand, and each element, such as authcode, must map to its own
        // getter.
        ConfigHandler.writeNCacheInfo(file.getPath(), "<license-config><authcode>A1</authcode>"
                + "<license-key>K1</license-key><ext-code>E1</ext-code><deact-code>D1</deact-code>"
                + "<deactivate-key>DK1</deactivate-key></license-config>");

        LicenseInfo read = ConfigHandler.readLicenseInfo(file.getPath());

        assertEquals("A1", read.getAuthCode());
        assertEquals("K1", read.getLicenseKey());
        assertEquals("E1", read.getExtCode());
        assertEquals("D1", read.getDeactCode());
        assertEquals("DK1", read.getDeactivateKey());
    }

    @Test
    public void writeNeedsRegUtilInfoAndAnExistingFile() throws Exception
    {
        File file = folder.newFile("kept.xml");
        Files.writeString(file.toPath(), "old");
        // RegUtil.nCacheInfo is still null here, so the test expects the write to be skipped and
        // "old" to stay.
        ConfigHandler.writeNCacheInfo(file.getPath(), "new");
        assertEquals("old", Files.readString(file.toPath()));

        RegUtil.nCacheInfo = new NCacheInfo();
        File missing = new File(folder.getRoot(), "missing.xml");
        // The info is set now, but the file does not exist. The write does not create it, so the
        // read throws FileNotFoundException.
        ConfigHandler.writeNCacheInfo(missing.getPath(), "new");
        try
        {
            ConfigHandler.readNCacheInfo(missing.getPath());
            fail("a missing file must not read");
        }
        catch (FileNotFoundException expected)
        {
        }
        // A file holding plain "old" rather than license XML gives a LicenseInfo with a null auth
        // code instead of an exception.
        assertNull(ConfigHandler.readLicenseInfo(file.getPath()).getAuthCode());
    }
}

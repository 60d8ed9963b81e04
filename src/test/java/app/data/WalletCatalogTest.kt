/*
 * Checks how WalletLoader.loadWallets parses a wallets.json catalog. It feeds the loader a context
 * whose assets come from a small zip built during the test. Malformed wallets and rules are
 * expected to be skipped rather than fail the load, while good entries are normalized.
 */
package app.data

import android.content.ContextWrapper
import android.content.res.AssetManager
import androidx.test.core.app.ApplicationProvider
import app.background.WalletLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class WalletCatalogTest {

    /** A context whose assets hold only the given wallets.json. */
    private fun contextWithWallets(json: String): ContextWrapper {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apk = File(app.cacheDir, "wallets-test.apk")
        // The zip puts the JSON at assets/wallets.json, the path an APK uses, so an AssetManager
        // pointed at it can open wallets.json.
        ZipOutputStream(FileOutputStream(apk)).use { zip ->
            zip.putNextEntry(ZipEntry("assets/wallets.json"))
            zip.write(json.toByteArray())
            zip.closeEntry()
        }
        // AssetManager offers no public constructor or addAssetPath, so reflection creates one and
        // adds the zip as its asset path.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
            // Returning itself keeps code that calls applicationContext on the wrapper from
            // reaching the real app's assets.
            override fun getApplicationContext() = this
        }
    }

    @Test
    fun loadKeepsGoodWalletsAndRulesOnly() {
        // The raw string keeps the doubled backslashes, so the JSON decodes them to single ones
        // and the patterns hold \w and \d.
        val catalog = WalletLoader.loadWallets(contextWithWallets("""
            {"wallets": [
              {"displayName": "Sin id", "packages": ["com.sinid"]},
              "no es objeto",
              {"id": " billetera ", "displayName": "Billetera", "packages": ["com.billetera"], "rules": [
                {"field": "cuerpo", "pattern": "(?<sender>\\w+) (?<amount>\\d+)"},
                {"pattern": "de (?<sender>\\w+)"},
                {"pattern": "(?<sender>\\w+) (?<amount>[\\d"},
                {"field": "any", "pattern": "(?<sender>[A-Za-z ]+) te envió S/ (?<amount>[\\d.,]+)(?: código (?<code>\\d+))?"}
              ]}
            ]}
        """))

        // Only the wallet that is an object with an id survives; the entry without an id and the
        // plain string are dropped.
        assertEquals(listOf("com.billetera"), catalog.walletsByPackage.keys.toList())
        val wallet = catalog.walletsByPackage.getValue("com.billetera")
        // The id is trimmed of its surrounding spaces, and a wallet given no color gets #444444.
        assertEquals("billetera", wallet.definition.id)
        assertEquals("Billetera", catalog.findWallet("billetera")!!.spokenName)
        assertEquals("#444444", wallet.definition.color)
        // Of the four rules only the last survives. The dropped ones have an unknown field, a
        // pattern with no amount group and no field, and an unclosed character class.
        val rule = wallet.rules.single()
        assertEquals("any", rule.source)
        // Group names come in the order they appear in the pattern.
        assertEquals(listOf("sender", "amount", "code"), rule.groupNames)
        assertEquals("12,50", rule.regex.find("Ana Soto te envió S/ 12,50 código 123")!!.groups["amount"]!!.value)
        // findWallet looks up by id, so a display name finds nothing.
        assertNull(catalog.findWallet("Sin id"))
    }
}

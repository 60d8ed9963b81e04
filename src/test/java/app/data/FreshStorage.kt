package app.data

import keystore.AndroidKeyStoreProvider
import org.junit.rules.ExternalResource
import pe.zalrerel.app.data.AppDatabase

/** Each test on an empty keystore and a database of its own (the app keeps its open database in a static field). */
class FreshStorage : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        AppDatabase.instance = null
    }

    override fun after() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}

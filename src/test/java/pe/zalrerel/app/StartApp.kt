/*
 * Launches MainActivity once under Robolectric with native graphics, after installing the
 * in-memory keystore provider. It then prints each text in the merged Compose semantics tree,
 * draws the window into target/start.png and creates the notification listener service. The looper
 * is idled before anything is read, so the printed text and the picture show the settled screen.
 */
package pe.zalrerel.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import keystore.AndroidKeyStoreProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pe.zalrerel.app.notif.ZalreRelNotificationListener

/**
 * The start command (README: `mvn -B test -Dtest=StartApp`): the host's part of a start under Robolectric.
 * Installs the keystore stand-in, launches MainActivity, prints the text on its screen, saves it as
 * target/start.png and creates the listener service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper by a simulated second so queued frames and recompositions run
        // before the tree is read and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = activity.window.decorView
        // With merging on, a node's text list can hold several entries, and each is printed on its
        // own line.
        composeRoot(screen)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .forEach { println(it.text) }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Pantalla guardada en ${png.absolutePath}")
        Robolectric.buildService(ZalreRelNotificationListener::class.java).create()
    }

    /**
     * Depth-first search that checks a view before its children and returns the first Compose root
     * found, or null when the tree has none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}

package com.gartenix.matitech

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part of starting the app. It starts the stand-in backend with the data
 * files in stubs/server/data, starts the app as Android does (MatiTechApplication, then MainActivity), waits until
 * the first screen is idle, prints the texts it shows and saves its picture to target/start.png. With
 * `-Dlogin=user:password` (a user of stubs/server/data/users.json) it signs in first and shows the screen reached.
 * Run with `mvn -B -q test -Dtest=AppStart`; it is not one of the tests.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        Backend.server.load(Paths.get("stubs/server/data"))
        val activity = startApp()
        System.getProperty("login")?.split(":", limit = 2)?.let { (user, password) -> activity.login(user, password) }
        val root = activity.window.decorView
        println("Screen: " + activity.resources.getResourceEntryName(activity.destination!!))
        println("Texts: " + root.texts())
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + file.absolutePath)
    }
}

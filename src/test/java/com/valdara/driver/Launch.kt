package com.valdara.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README), not a test: it launches the app in Robolectric as the launcher does,
 * against the stub backend (started on a free loopback port), lets the first screen settle, prints
 * the texts it shows and writes its picture to target/screen.png, or to the path given as the
 * first argument.
 */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.setProperty("driver.screen.png", args.firstOrNull() ?: "target/screen.png")
        val result = JUnitCore.runClasses(Start::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    class Start {
        @Test
        fun start() {
            val activity = AppTestSupport.launch()
            val screen = activity.resources.getResourceEntryName(AppTestSupport.destination(activity)!!)
            println("Screen: $screen")
            AppTestSupport.screenTexts(activity).forEach { println("  $it") }

            val window = activity.window.decorView
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            window.draw(canvas)
            AppTestSupport.dialog()?.window?.decorView?.let { dialog ->
                canvas.translate((window.width - dialog.width) / 2f, (window.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
            val file = File(System.getProperty("driver.screen.png")!!)
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.path}")
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import activity.BackHandlerCall
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.core.provider.FontRequest
import app.checklist.ChecklistItem
import app.checklist.ChecklistKind
import app.home.DeferredAction
import app.home.InputCallback
import app.pin.ActionInvoker
import app.pin.KeyPressAction
import app.pin.PinAction
import app.pin.KeypadKeyRestart
import app.pin.PinScreenRestart
import app.pin.PinStep
import app.pin.PinVerifyCoroutine
import app.background.ScreenSwitcher
import app.ui.payments.PaymentScreens
import checklist.StepListContent
import checklist.StepListRestart
import checklist.StepOpenClick
import checklist.StepSemantics
import compat.UnhandledKeyEventManager
import foundation.LazyColumnCall
import input.InputHandler
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import kotlin.collections.throwIndexOverflow
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.Channel
import layout.BoxCalls
import layout.ColumnCalls
import layout.ModifierCalls
import layout.RowCalls
import material3.TextCall
import pe.zalrerel.app.R
import pin.TimeTicker
import runtime.EffectCalls
import screens.KeypadRestart
import screens.StepCardRestart
import storage.PinStore
import theme.AppColors
import theme.AppTheme

abstract class AppUtilKt {
    abstract fun setEnabled(enabled: Boolean)

    abstract fun setVisible(visible: Boolean)

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        // Uses selection.min and selection.max, so a selection dragged backwards gives the same
        // slice. For "hello world" with a selection running from 5 back to 2 the result is "llo";
        // a collapsed selection gives an empty string.
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.min, selection.max)
        }

        // Starts at the end of the selection and takes up to maxChars characters, cut off at the
        // end of the text. With "hello world", selection 2..5 and maxChars 3 the range is 5..8,
        // giving " wo"; with maxChars 10 the end is clamped from 15 to 11, giving " world".
        @JvmStatic
        fun getTextAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.max, Math.min(selection.max + maxChars, value.annotatedString.text.length))
        }

        // Ends at the start of the selection and reaches back at most maxChars characters, never
        // below index 0. With "hello world", selection 2..5 and maxChars 10 the start is max(0,
        // -8) = 0, so the result is "he".
        @JvmStatic
        fun getTextBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
        }

        // Joins the fixed prefix, the table name, an underscore and the trigger type inside
        // backticks. For tableName "user" and triggerType "INSERT" the result is
        // `room_table_modification_trigger_user_INSERT`, backticks included.
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            val sb = StringBuilder("`room_table_modification_trigger_")
            sb.append(tableName)
            sb.append('_')
            sb.append(triggerType)
            sb.append('`')
            return sb.toString()
        }

        // Shifts right and keeps the low five bits, so the result is always in 0..31, even for a
        // negative receiver whose sign-filled high bits are masked away. Example: 2016 (0x7E0)
        // shifted by 5 is 63, which the mask cuts to 31.
        @JvmStatic
        fun Int.extractBits(shift: Int): Int {
            return (this shr shift) and 0x1f
        }

        // Character.getType returns an Int while the category constants are Byte, hence toInt on
        // each. Only the seven punctuation categories count: '-' and '!' return true, while
        // symbols such as '+' or '$' and whitespace return false.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        // Uses exact float equality, so radii that differ only by rounding, such as 4.0 and
        // 4.0000005, make the result false.
        @JvmStatic
        fun RoundRect.hasEqualCorners(): Boolean {
            // True only when x and y are the same for each of the four corner radii, all
            // compared against the top-left x.
            return topLeftCornerRadius.x == topLeftCornerRadius.y &&
                    topLeftCornerRadius.x == topRightCornerRadius.x &&
                    topLeftCornerRadius.x == topRightCornerRadius.y &&
                    topLeftCornerRadius.x == bottomRightCornerRadius.x &&
                    topLeftCornerRadius.x == bottomRightCornerRadius.y &&
                    topLeftCornerRadius.x == bottomLeftCornerRadius.x &&
                    topLeftCornerRadius.x == bottomLeftCornerRadius.y
        }

        // iterator(block) is lazy: nothing in block runs until the first hasNext or next, and each
        // later call resumes it only up to its next yield.
        @JvmStatic
        fun <T> createState(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
            return iterator(block)
        }

        // Fraction 0 gives exactly start and 1 gives exactly stop; fraction is not clamped, so 1.5
        // between 0 and 10 gives 15. Example: 0.25 between 4 and 8 gives 3 + 2 = 5.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float) = (1 - fraction) * start + fraction * stop

        // Math.round on a Double rounds halves up. From 10 to 20 at 0.25 the step is round(2.5) =
        // 3, giving 13; from 20 to 10 at 0.25 it is round(-2.5) = -2, giving 18.
        @JvmStatic
        fun lerpInt(fraction: Float, from: Int, to: Int) = from + Math.round((to - from).toDouble() * fraction).toInt()

        /**
         * Maps a URI to a [MappedByteBuffer] backed by the file descriptor of the content.
         * Returns null when the descriptor cannot be opened or an I/O error occurs.
         */
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // Both use blocks close their resource on every exit, including the early return
                // of null from inside the lambda, which is allowed because use is inline. Only
                // IOException is turned into null; any other exception propagates to the caller.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The whole file from offset 0 is mapped read-only. A mapping stays usable
                        // after its channel and stream are closed, which is why the buffer can be
                        // returned after both use blocks end.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun parseMetadata(buffer: MappedByteBuffer): MetadataList {
            // duplicate shares the bytes but keeps its own position, limit and byte order, so
            // moving through data and later switching it to little-endian leave the caller's
            // buffer unchanged.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // sfnt version
            data.position(data.position() + 4)
            // numTables is read as an unsigned 16-bit count; a file claiming more than 100 tables
            // is rejected before any table record is read.
            val numTables = data.short.toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            // searchRange, entrySelector, rangeShift
            data.position(data.position() + 6)
            var metaTableOffset = -1L
            // Each table record is 16 bytes: tag, checksum, offset and length, of which only tag
            // and offset are kept. The offset is read unsigned through the 0xffffffffL mask, so a
            // stored 0x80000000 becomes 2147483648 rather than a negative number.
            for (i in 0 until numTables) {
                val tag = data.int
                // checksum
                data.position(data.position() + 4)
                val offset = data.int.toLong() and 0xffffffffL
                // length
                data.position(data.position() + 4)
                // stop as soon as the meta table is found
                if (1835365473 == tag) {
                    metaTableOffset = offset
                    break
                }
            }
            // When no record matched, metaTableOffset is still -1 and the method falls through to
            // the IOException at the end.
            if (metaTableOffset != -1L) {
                // The directory is read in order, so the distance to the table is its offset minus
                // the current position. Example: a table at 1000 with the reader at 44 gives a
                // skip of 956.
                val skip = (metaTableOffset - data.position()).toInt()
                data.position(data.position() + skip)
                // version, flags, data offset
                data.position(data.position() + 12)
                // Each data-map entry is 12 bytes: tag, offset relative to the table start, and
                // length. Entries with other tags are stepped over; the first entry whose tag
                // matches one of the two accepted values decides the result, and if none matches
                // the loop ends and the IOException is thrown.
                val dataMapCount = data.int.toLong() and 0xffffffffL
                var i = 0
                while (i < dataMapCount) {
                    val tag = data.int
                    val dataOffset = data.int.toLong() and 0xffffffffL
                    // data length
                    data.int
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    // Example: with the table at 1000 and a data offset of 200, the reader moves
                    // to 1200.
                    data.position((dataOffset + metaTableOffset).toInt())
                    val metadata = MetadataList()
                    // The payload is read little-endian. The order is set on the same buffer
                    // stored in metadata.bb, so later reads through it keep this order.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // getInt with an index leaves the position where it is. If the little-endian
                    // int at 1200 is 16, root is 1216.
                    val rootOffset = data.getInt(data.position())
                    val root = data.position() + rootOffset
                    // __init stores data as bb and root as bb_pos. vtable_start is root minus the
                    // signed 32-bit value stored at root. vtable_size is the 16-bit value at
                    // vtable_start, read as a signed short and widened. Table keeps those two
                    // private, so the four fields are set through __init, not one by one.
                    metadata.__init(root, data)
                    return metadata
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun roundSize(packed: Long): Long {
            // Both halves are rounded to whole numbers. The x value goes to the upper 32 bits
            // and the y value to the lower, masked so a negative lower value leaves the upper
            // half intact.
            val width = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            // Example: packed x 2.6 and y -1.4 round to 3 and -1, so the result is
            // 0x00000003FFFFFFFF.
            return (Math.round(java.lang.Float.intBitsToFloat(packed.toInt())).toLong() and 0xffffffffL) or (width.toLong() shl 32)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities are answered before scaling, because toInt would turn them
            // into 0 or one of the Int limits.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // digits evaluates to 1, so factor is 10 and one decimal place is kept. Example: 2.46
            // scales to 24.6 and truncates to 24; the remainder 0.6 is at least 0.5, so it becomes
            // 25 / 10 = 2.5 and prints as "2.5". 2.44 prints as "2.4" and 3.0 as "3.0".
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun <E> createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: BufferOverflow?): Channel<E> {
            // The 1 bit of defaultsMask replaces capacity with 0 and the 2 bit replaces
            // onBufferOverflow with SUSPEND, whatever was passed. Example: capacity 5, mask 1 and
            // DROP_LATEST give size 0, which ends up as ConflatedBufferedChannel(1, DROP_LATEST).
            var size = capacity
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            val suspendMode = BufferOverflow.SUSPEND
            // A null onBufferOverflow works only when the 2 bit is set or the capacity is
            // UNLIMITED. Otherwise it reaches overflow!! and throws NullPointerException, or
            // IllegalArgumentException for CONFLATED.
            var overflow = onBufferOverflow
            if ((defaultsMask and 2) != 0) {
                overflow = suspendMode
            }
            val channel: Channel<E>
            // -2, -1, 0 and Int.MAX_VALUE are special capacities. Any other value becomes a
            // BufferedChannel of that size under SUSPEND, or a ConflatedBufferedChannel otherwise.
            if (size != Channel.BUFFERED) {
                if (size != Channel.CONFLATED) {
                    channel = if (size != Channel.RENDEZVOUS) {
                        if (size != Channel.UNLIMITED) {
                            // Example: capacity 5 with DROP_OLDEST gives
                            // ConflatedBufferedChannel(5, DROP_OLDEST), while the same call with
                            // mask 2 gives BufferedChannel(5).
                            if (overflow == suspendMode) BufferedChannel(size, null) else ConflatedBufferedChannel(size, overflow!!, null)
                        } else {
                            // Int.MAX_VALUE ignores the overflow policy and always gives
                            // BufferedChannel(Int.MAX_VALUE).
                            BufferedChannel(Int.MAX_VALUE, null)
                        }
                    } else {
                        // Zero with a policy other than SUSPEND becomes a conflated channel of size 1, not 0.
                        if (overflow == suspendMode) BufferedChannel(0, null) else ConflatedBufferedChannel(1, overflow!!, null)
                    }
                } else {
                    // -1 is the CONFLATED capacity named in the message. It is accepted only with
                    // SUSPEND, and then becomes a conflated channel of size 1 with DROP_OLDEST.
                    if (overflow != suspendMode) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
                }
            } else if (overflow == suspendMode) {
                // Channel.BUFFERED under SUSPEND gets the library's default buffer size; with any
                // other policy it becomes a one-slot conflated channel using that policy.
                channel = BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            } else {
                channel = ConflatedBufferedChannel(1, overflow!!, null)
            }
            return channel
        }

        // Density 1 and font scale 1 mean one pixel per dp and per sp, so 16.dp converts to 16
        // pixels.
        @JvmStatic
        fun defaultSize(): Density {
            return Density(1.0f, 1.0f)
        }

        // high fills the upper 32 bits; low is masked so a negative low value does not set the
        // upper half to ones. Example: high 1, low -1 gives 0x00000001FFFFFFFF, where an unmasked
        // or would give -1.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        // Same layout as packInts with the low half fixed at 0, so packHigh(h) equals packInts(h,
        // 0). Example: 3 gives 0x0000000300000000.
        @JvmStatic
        fun packHigh(high: Int): Long {
            return (high.toLong() shl 32) or (0L and 0xffffffffL)
        }

        // Draws one 84 by 72 dp keypad button as a Box holding a Text, with the label in
        // titleLarge at 30 sp, or 18 sp when compact. changed carries the caller's per-parameter
        // bits and defaults marks omitted parameters; the 4 bit of defaults means compact was not
        // given and is treated as false.
        @JvmStatic
        fun KeypadKey(
            text: String,
            enabled: Boolean,
            compact: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var isCompact = compact
            // The restart group opened here is closed by endRestartGroup on both the skip path and
            // the drawing path.
            composer.startRestartGroup(1431763280)
            // Each parameter owns a 3-bit slot in dirty: text 0xe, enabled 0x70, compact 0x380,
            // onClick 0x1c00. A slot the caller already filled is kept. An empty slot gets 4
            // (shifted into place) if composer.changed or changedInstance returns true for the value, and 2 if
            // false.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
            }
            val compactDefault = defaults and 4
            if (compactDefault != 0) {
                // 0x180 puts 3 (shifted) into the compact slot; its low bit is set, so an omitted
                // compact never blocks the skip test below.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isCompact)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit of each slot. It equals 0x492 only when every slot
            // holds the unchanged value 2 (shifted) and bit 0 of changed is clear. Only then, and
            // only if composer.skipping is true, is the body skipped.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The default is applied only after the skip test, so a skipped call never looks
                // at compact.
                if (compactDefault != 0) {
                    isCompact = false
                }
                // background comes before clickable in the chain, so the rounded surfaceVariant
                // fill covers the same 84 by 72 dp area that reacts to taps; with enabled false
                // the key is still drawn but ignores clicks.
                val size = Modifier.size(84.dp, 72.dp)
                val colorScheme = LocalColorScheme
                val keyModifier = size.background((composer.consume(colorScheme) as ColorScheme).surfaceVariant, RoundedCornerShape(20.dp))
                    .clickable(enabled = enabled, onClick = onClick)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierCalls.materializeModifier(composer, keyModifier)
                val constructor = ComposeUiNode.Constructor
                // emit the layout node
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing one is
                // reused. The measure policy, composition locals and modifier are pushed through
                // Updater each time, while the compound key hash is applied only on insert or when
                // it differs from the remembered copy. The same sequence is repeated for every
                // Row, Column and Box built in this file, each closed by endNode.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val style = (composer.consume(LocalTypography) as Typography).titleLarge.copy(
                    fontSize = (if (isCompact) 18 else 30).sp
                )
                val color: Long
                if (enabled) {
                    // The two colour branches use different replace-group keys, so flipping
                    // enabled swaps the group instead of reusing slots from the other branch.
                    composer.startReplaceGroup(-460861949)
                    // Color.value is a ULong; toLong keeps its bits, so this packed colour has the
                    // same Long form as the colours read from AppColors.
                    color = (composer.consume(colorScheme) as ColorScheme).onBackground.value.toLong()
                } else {
                    composer.startReplaceGroup(-460860739)
                    color = (composer.consume(AppTheme.LocalColors) as AppColors).muted
                }
                composer.endReplaceGroup()
                // dirty and 0xe hands this call's text slot straight on, since text is also the
                // first parameter of the Text call.
                TextCall.text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty and 0xe, 0, 65530
                )
                composer.endNode()
            }
            // When a scope is returned, the restart object stores the arguments so the key can be
            // redrawn on its own with the same inputs, carrying isCompact as it stands after the
            // default was applied.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(KeypadKeyRestart(text, enabled, isCompact, onClick, changed, defaults))
            }
        }

        // Lays out digits 1 to 9 in three rows of three KeypadKeys, then a last row holding an
        // empty key-sized box, the 0 key and a compact delete key labelled Borrar, all in a Column
        // spaced 12 dp with 14 dp between keys. Parameter slots are enabled 0xe, onDigit 0x70 and
        // onDelete 0x380.
        @JvmStatic
        fun Keypad(enabled: Boolean, onDigit: (Char) -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1267580159)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDigit)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onDelete)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 is the
            // all-unchanged pattern; the body runs when that test fails or composer.skipping is
            // false.
            if ((dirtyAll and 0x93) != 146 || !composer.skipping) {
                val rows: Iterable<*> = listOf("123", "456", "789")
                val columnArrangement = Arrangement.spacedBy(12.dp)
                val centerHorizontally = Alignment.CenterHorizontally
                val modifier = Modifier
                val columnPolicy = ColumnCalls.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierCalls.materializeModifier(composer, modifier)
                val columnConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val columnSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash)
                    composer.apply(columnHash, columnSetHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(670422616)
                val empty: Any = Composer.Empty
                val top = Alignment.Top
                for (row in rows) {
                    val digits = row as String
                    val rowPolicy = RowCalls.rowMeasurePolicy(Arrangement.spacedBy(14.dp), top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierCalls.materializeModifier(composer, modifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, rowSetHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(1506660466)
                    for (i in 0 until digits.length) {
                        val digit = digits[i]
                        val label = digit.toString()
                        // Each key owns a replace group with two slots read in fixed order: the
                        // remembered digit first, then the remembered click.
                        composer.startReplaceGroup(1374307205)
                        // 32 in the onDigit slot means composer.changedInstance returned true for onDigit, so
                        // every cached digit click has to be rebuilt.
                        val onDigitChanged = if ((dirtyAll and 0x70) == 32) 1 else 0
                        val stored = (composer as ComposerImpl).nextSlot()
                        val digitChanged: Int
                        // The digit is remembered next to its click. A different digit at this
                        // position also forces a new KeyPressAction, so a click never fires with a
                        // stale digit.
                        if (stored is Char && digit == stored) {
                            digitChanged = 0
                        } else {
                            composer.updateValue(digit)
                            digitChanged = 1
                        }
                        var click = composer.rememberedValue()
                        if ((onDigitChanged or digitChanged) != 0 || click === empty) {
                            click = KeyPressAction(onDigit, digit)
                            composer.updateRememberedValue(click)
                        }
                        val onClick = click as () -> Unit
                        composer.endReplaceGroup()
                        // (dirtyAll shl 3) and 0x70 moves Keypad's enabled slot (0xe) into
                        // KeypadKey's enabled slot (0x70), leaving the text, compact and onClick
                        // slots empty so KeypadKey compares them itself; defaults 4 makes these
                        // keys non-compact.
                        KeypadKey(label, enabled, false, onClick, composer, (dirtyAll shl 3) and 0x70, 4)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                composer.endReplaceGroup()
                // last row: spacer, zero and delete
                val rowPolicy = RowCalls.rowMeasurePolicy(Arrangement.spacedBy(14.dp), top, composer, 6)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ModifierCalls.materializeModifier(composer, modifier)
                val rowConstructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, rowSetHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                // An empty box the size of a key takes the left position, so 0 lines up under the
                // middle column.
                BoxCalls.box(modifier.size(84.dp, 72.dp), composer, 6)
                composer.startReplaceGroup(1929623689)
                val onDigitChanged = if ((dirtyAll and 0x70) == 32) 1 else 0
                var zeroClick = composer.rememberedValue()
                if (onDigitChanged != 0 || zeroClick === empty) {
                    zeroClick = ActionInvoker(onDigit, 1)
                    composer.updateRememberedValue(zeroClick)
                }
                val onZero = zeroClick as () -> Unit
                composer.endReplaceGroup()
                val shifted = dirtyAll shl 3
                val enabledBits = shifted and 0x70
                // The literal label is marked static with 6 in the text slot, the enabled slot is
                // passed on, and defaults 4 leaves compact at false.
                KeypadKey("0", enabled, false, onZero, composer, enabledBits or 6, 4)
                // The delete key marks text and compact static (0x186), reuses the enabled slot,
                // and moves the onDelete slot 0x380 three bits up to 0x1c00, KeypadKey's onClick
                // slot. defaults is 0, so compact true is used and the label is drawn at 18 sp.
                KeypadKey("Borrar", enabled, true, onDelete, composer, enabledBits or 0x186 or (shifted and 0x1c00), 0)
                // The first endNode closes the last row and the second closes the outer column.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(KeypadRestart(enabled, onDigit, onDelete, changed))
            }
        }

        // Runs a PIN flow whose step starts as NEW in CREATE mode and VERIFY otherwise. It keeps
        // remembered states for the step, the typed entry, the first entry and an error message,
        // reads a lock deadline from store.prefs under "until", and shows either the FORGOT
        // explanation with two buttons, or four progress dots, a message line, the Keypad and
        // optional cancel and forgot actions. Slots are mode 0xe, store 0x70, onSuccess 0x380,
        // onCancel 0x1c00 and onForgot 0xe000; the 8 and 16 bits of defaults make onCancel and
        // onForgot null.
        @JvmStatic
        fun PinScreen(
            mode: PinAction?,
            store: PinStore,
            onSuccess: () -> Unit,
            onCancel: (() -> Unit)?,
            onForgot: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1382627877)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(mode)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(store)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSuccess)) 256 else 128)
            }
            val cancelDefault = defaults and 8
            var cancel = onCancel
            if (cancelDefault != 0) {
                // 0xc00 marks an omitted onCancel as static, so its slot still passes the skip
                // test; 0x6000 does the same for onForgot.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCancel)) 2048 else 1024)
            }
            val forgotDefault = defaults and 0x10
            var forgot = onForgot
            if (forgotDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onForgot)) 16384 else 8192)
            }
            // Skipping needs dirty masked by 0x2493 to equal 0x2492, meaning all five slots
            // unchanged and bit 0 clear, and also needs composer.skipping to be true.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (cancelDefault != 0) {
                    cancel = null
                }
                if (forgotDefault != 0) {
                    forgot = null
                }
                // Each remembered value is created on the first composition and reused afterwards.
                // Their order, step, entry, first entry, error, ticker, effect and then the click
                // handlers, must not change, because each rememberedValue call reads the next
                // slot.
                composer.startReplaceGroup(1692712174)
                var storedStep = composer.rememberedValue()
                val empty: Any = Composer.Empty
                val verify = PinStep.VERIFY
                val policy = structuralEqualityPolicy<Any?>()
                if (storedStep === empty) {
                    // Only the initial step depends on mode; a later change of mode does not reset
                    // the remembered step.
                    storedStep = mutableStateOf(if (mode == PinAction.CREATE) PinStep.NEW else verify, policy)
                    composer.updateRememberedValue(storedStep)
                }
                val stepState = storedStep as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1692715387)
                var storedEntry = composer.rememberedValue()
                if (storedEntry === empty) {
                    storedEntry = mutableStateOf("", policy)
                    composer.updateRememberedValue(storedEntry)
                }
                val entryState = storedEntry as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1692716955)
                var storedFirstEntry = composer.rememberedValue()
                if (storedFirstEntry === empty) {
                    storedFirstEntry = mutableStateOf("", policy)
                    composer.updateRememberedValue(storedFirstEntry)
                }
                val firstEntryState = storedFirstEntry as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1692718598)
                var storedError = composer.rememberedValue()
                if (storedError === empty) {
                    storedError = mutableStateOf<Any?>(null, policy)
                    composer.updateRememberedValue(storedError)
                }
                val errorState = storedError as MutableState<Any?>
                composer.endReplaceGroup()
                // now is only the starting value handed to produceState; later readings of time
                // come from the remembered ticker.
                val now: Long = System.currentTimeMillis()
                composer.startReplaceGroup(1692721791)
                var storedTicker = composer.rememberedValue()
                if (storedTicker === empty) {
                    storedTicker = TimeTicker(2, null)
                    composer.updateRememberedValue(storedTicker)
                }
                val ticker = storedTicker as TimeTicker
                composer.endReplaceGroup()
                val time = EffectCalls.produceState(now, ticker, composer)
                // A missing "until" key reads as 0, so any current time is past it and the screen
                // is unlocked. locked stays true only while the ticking time is before the stored
                // deadline.
                val lockedUntil = store.prefs.getLong("until", 0L)
                val locked = (time.value as Number).toLong() < lockedUntil
                composer.startReplaceGroup(1692726576)
                if (cancel != null) {
                    // (dirty shr 6) and 0x70 moves the onCancel slot (0x1c00) into the back
                    // handler's callback slot; when cancel is null no back handler is registered.
                    BackHandlerCall.backHandler(false, cancel, composer, (dirty shr 6) and 0x70)
                }
                composer.endReplaceGroup()
                val entered = entryState.value as String
                composer.startReplaceGroup(1692764770)
                // The verification coroutine is rebuilt when the lock state flips, when store is
                // another instance, or when the mode or onSuccess slot reads as changed (4 or
                // 256). `or` instead of || keeps both changed calls running each time, so the slot
                // order stays fixed. The coroutine gets the state holders themselves, so reads
                // through them see current values.
                val invalid = composer.changed(locked) or composer.changedInstance(store) or ((dirty and 0xe) == 4) or
                        ((dirty and 0x380) == 256)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    effect = PinVerifyCoroutine(
                        locked, entryState, store, mode, onSuccess, stepState, errorState, firstEntryState, null
                    )
                    composer.updateRememberedValue(effect)
                }
                val onEntry = effect as PinVerifyCoroutine
                composer.endReplaceGroup()
                // launchedEffect receives the remembered coroutine together with the current entry
                // text.
                EffectCalls.launchedEffect(onEntry, composer, entered)
                val step = stepState.value as PinStep
                val unlock = PinAction.UNLOCK
                // The when covers all four PinStep values, so title is always set.
                val title = when (step) {
                    PinStep.VERIFY -> if (mode == unlock) "Ingresa tu PIN" else "Ingresa tu PIN actual"
                    PinStep.NEW -> if (mode == PinAction.CHANGE) "Escribe tu PIN nuevo" else "Crea tu PIN de 4 d\u00edgitos"
                    PinStep.CONFIRM -> "Repite tu PIN"
                    PinStep.FORGOT -> "Olvid\u00e9 mi PIN"
                }
                val modifier = Modifier
                // The column fills the screen inside the system bars, with 24 dp horizontal and 16
                // dp vertical padding, and centres its children both ways.
                val fillMax = Modifier.fillMaxSize().systemBarsPadding()
                val spacing = 16f
                val padded = fillMax.padding(24.dp, spacing.dp)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnCalls.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierCalls.materializeModifier(composer, padded)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash)
                    composer.apply(columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                composer.startReplaceGroup(-1609288720)
                val typography = LocalTypography
                val titleStyle = (composer.consume(typography) as Typography).titleLarge
                TextCall.text(
                    title, null, (composer.consume(LocalColorScheme) as ColorScheme).onBackground.value.toLong(), 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                )
                composer.startReplaceGroup(-1714477859)
                if (stepState.value as PinStep == PinStep.FORGOT) {
                    val bodyStyle = (composer.consume(typography) as Typography).bodyLarge
                    val muted = (composer.consume(AppTheme.LocalColors) as AppColors).muted
                    TextCall.text(
                        "Para cuidar tus datos, se borrar\u00e1n los pagos guardados en este celular y se quitar\u00e1 el PIN. Tus pr\u00f3ximos pagos se guardar\u00e1n con normalidad.",
                        modifier.padding(vertical = 20.dp), muted, 0L, null, null, null,
                        0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016
                    )
                    composer.startReplaceGroup(-1714462831)
                    // 16384 in the onForgot slot means composer.changedInstance returned true for
                    // onForgot, so the remembered confirm action is rebuilt around the new
                    // callback.
                    val forgotChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                    var confirmClick = composer.rememberedValue()
                    if (forgotChanged != 0 || confirmClick === empty) {
                        confirmClick = ActionInvoker(forgot, 0)
                        composer.updateRememberedValue(confirmClick)
                    }
                    val onConfirm = confirmClick as () -> Unit
                    composer.endReplaceGroup()
                    PaymentScreens.appButton("Borrar y quitar el PIN", onConfirm, null, false, composer, 6, 12)
                    val backModifier = modifier.padding(top = 12.dp)
                    composer.startReplaceGroup(-1714460719)
                    var backClick = composer.rememberedValue()
                    // stepState is itself remembered for the life of the screen, so this back
                    // action is built once and never rebuilt.
                    if (backClick === empty) {
                        backClick = ScreenSwitcher(stepState, 20)
                        composer.updateRememberedValue(backClick)
                    }
                    val onBack = backClick as () -> Unit
                    composer.endReplaceGroup()
                    PaymentScreens.appButton("Volver", onBack, backModifier, true, composer, 3510, 0)
                    // These two calls close the step group and then the column's replace group;
                    // the other branch closes the same two groups at different points, so each
                    // path stays balanced.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // Only the step group is closed here; the column's replace group stays open
                    // until the end of this branch.
                    composer.endReplaceGroup()
                    val dotsPadding = modifier.padding(vertical = 22.dp)
                    composer.startReplaceGroup(-1714454033)
                    var storedSemantics = composer.rememberedValue()
                    if (storedSemantics === empty) {
                        storedSemantics = InputCallback(entryState, 2)
                        composer.updateRememberedValue(storedSemantics)
                    }
                    val dotsSemantics = storedSemantics as (SemanticsPropertyReceiver) -> Unit
                    composer.endReplaceGroup()
                    val dotsModifier = dotsPadding.semantics(false, dotsSemantics)
                    val rowSpacing = spacing
                    val rowPolicy = RowCalls.rowMeasurePolicy(Arrangement.spacedBy(rowSpacing.dp), Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierCalls.materializeModifier(composer, dotsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                    composer.startReplaceGroup(1948371479)
                    // one dot per PIN digit, filled for the digits typed so far
                    for (i in 0 until 4) {
                        val dot = Modifier.size(20.dp)
                        val dotColor: Long
                        // Example: with entry "12" the first two dots use primary and the last two
                        // use outline; an entry longer than four still fills only the four dots.
                        if (i < (entryState.value as String).length) {
                            composer.startReplaceGroup(-894252416)
                            dotColor = (composer.consume(LocalColorScheme) as ColorScheme).primary.value.toLong()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-894251363)
                            dotColor = (composer.consume(AppTheme.LocalColors) as AppColors).outline
                            composer.endReplaceGroup()
                        }
                        BoxCalls.box(dot.background(Color(dotColor.toULong()), CircleShape), composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // Adding one after the integer division rounds up to whole seconds. Example:
                    // 4500 ms left gives 4 + 1 = 5 seconds; 90000 ms gives 91 seconds, shown as
                    // (91 + 59) / 60 = 2 minutos. A deadline already passed yields a negative
                    // value, clamped to 0.
                    var secondsLeft = (lockedUntil - (time.value as Number).toLong()) / 1000 + 1L
                    if (secondsLeft < 0L) {
                        secondsLeft = 0L
                    }
                    val message: String
                    if (locked) {
                        message = "Demasiados intentos. Prueba de nuevo en " +
                                (if (secondsLeft < 60L) "$secondsLeft segundos" else "${(secondsLeft + 59) / 60} minutos") +
                                "."
                    } else {
                        // Without an error a single space is shown, so the Text never receives an
                        // empty string; heightIn keeps the line at least 52 dp tall in both cases.
                        message = (errorState.value as String?) ?: " "
                    }
                    val messageTypography = LocalTypography
                    val messageStyle = (composer.consume(messageTypography) as Typography).bodyLarge
                    val errorColor = (composer.consume(LocalColorScheme) as ColorScheme).error.value.toLong()
                    val messageModifier = modifier.heightIn(min = 52.dp)
                    val align = TextAlign.Center
                    TextCall.text(
                        message, messageModifier, errorColor, 0L, null, null, null, 0L, null, align, 0L, 0, false,
                        0, 0, null, messageStyle, composer, 48, 0, 65016
                    )
                    // The keypad is disabled for the whole lock period, so no digit can be entered
                    // until the deadline passes.
                    val keypadEnabled = !locked
                    composer.startReplaceGroup(-1714423065)
                    var storedDigit = composer.rememberedValue()
                    if (storedDigit === empty) {
                        storedDigit = InputHandler(entryState, 3, errorState)
                        composer.updateRememberedValue(storedDigit)
                    }
                    val onDigit = storedDigit as (Char) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1714419876)
                    var storedDelete = composer.rememberedValue()
                    if (storedDelete === empty) {
                        storedDelete = ScreenSwitcher(entryState, 21)
                        composer.updateRememberedValue(storedDelete)
                    }
                    val onDelete = storedDelete as () -> Unit
                    composer.endReplaceGroup()
                    // 432 is 0x30 | 0x180: the onDigit and onDelete slots are marked static
                    // because both lambdas are remembered here, leaving only enabled for Keypad to
                    // compare.
                    Keypad(keypadEnabled, onDigit, onDelete, composer, 432)
                    val actionsPadding = modifier.padding(top = rowSpacing.dp)
                    val actionsPolicy = ColumnCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsModifier = ModifierCalls.materializeModifier(composer, actionsPadding)
                    val actionsConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(actionsConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(actionsPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(actionsLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val actionsSetHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        composer.updateRememberedValue(actionsHash)
                        composer.apply(actionsHash, actionsSetHash)
                    }
                    Updater<ComposeUiNode>(composer).set(actionsModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(1948404618)
                    if (cancel != null) {
                        PaymentScreens.appButton("Cancelar", cancel, null, true, composer, ((dirty shr 6) and 0x70) or 0xc06, 4)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1948407903)
                    // The forgot link appears only in UNLOCK mode, on the VERIFY step, and when
                    // onForgot was supplied.
                    if (mode == unlock && stepState.value as PinStep == verify && forgot != null) {
                        val linkStyle = (composer.consume(messageTypography) as Typography).labelLarge
                        val linkColor = (composer.consume(AppTheme.LocalColors) as AppColors).link
                        composer.startReplaceGroup(1948416048)
                        var storedForgot = composer.rememberedValue()
                        if (storedForgot === empty) {
                            storedForgot = ScreenSwitcher(stepState, 22)
                            composer.updateRememberedValue(storedForgot)
                        }
                        val onForgotClick = storedForgot as () -> Unit
                        composer.endReplaceGroup()
                        TextCall.text(
                            "Olvid\u00e9 mi PIN",
                            modifier.clickable(onClick = onForgotClick)
                                .heightIn(min = 56.dp)
                                .padding(rowSpacing.dp, 14.dp),
                            linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle,
                            composer, 6, 0, 65528
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // cancel and forgot are passed after defaulting, so a restart gets the nulls along
                // with the original changed and defaults.
                scope.updateScope(PinScreenRestart(mode, store, onSuccess, cancel, forgot, changed, defaults))
            }
        }

        // Shows the checklist as a lazy column with 14 dp spacing inside system-bar padding and
        // routes the back gesture to onClose. It counts done items, finds the first item not done,
        // and builds a StepListContent from those results, the callbacks and the AppColors. Slots
        // are steps 0xe, onOpen 0x70, onConfirm 0x380 and onClose 0x1c00; steps is compared by
        // instance, not content.
        @JvmStatic
        fun StepList(
            steps: List<*>,
            onOpen: Function1<Any?, Unit>,
            onConfirm: Function2<Any?, Any?, Unit>,
            onClose: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1720845322)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(steps)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpen)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 2048 else 1024)
            }
            if ((dirty and 0x493) != 1170 || !composer.skipping) {
                // The back handler is registered on every run of the body; (dirty shr 6) and 0x70
                // moves the onClose slot into the handler's callback slot.
                BackHandlerCall.backHandler(false, onClose, composer, (dirty shr 6) and 0x70)
                var doneCount: Int
                // Each element is cast to ChecklistItem, so an element of another type throws
                // ClassCastException. The overflow check on ++doneCount can only fire past
                // Int.MAX_VALUE done items.
                if (steps.isEmpty()) {
                    doneCount = 0
                } else {
                    doneCount = 0
                    for (item in steps) {
                        if ((item as ChecklistItem).done && ++doneCount < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                // Example: three items with two done give doneCount 2 and allDone false. An empty
                // list gives 0 == 0, so allDone is true and current stays null.
                val allDone = doneCount == steps.size
                // first step that is not done yet
                var current: Any? = null
                for (item in steps) {
                    if (!(item as ChecklistItem).done) {
                        current = item
                        break
                    }
                }
                val currentStep = current as ChecklistItem?
                val currentKind = currentStep?.kind
                val colors = composer.consume(AppTheme.LocalColors) as AppColors
                val listModifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 20.dp)
                val spacing = Arrangement.spacedBy(14.dp)
                composer.startReplaceGroup(-1463935513)
                // The content is rebuilt when onClose, onOpen or onConfirm read as changed, when
                // steps is another instance, or when allDone, doneCount, colors or currentKind
                // differ from the last composition. `or` instead of || makes every changed call
                // run each time, so the slot sequence never shifts.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.changed(allDone) or composer.changed(doneCount) or
                        composer.changedInstance(steps) or composer.changed(colors) or composer.changed(currentKind) or
                        ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = StepListContent(steps, onClose, allDone, doneCount, colors, currentKind, onOpen, onConfirm)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as StepListContent
                composer.endReplaceGroup()
                LazyColumnCall.lazyColumn(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StepListRestart(steps, onOpen, onConfirm, onClose, changed))
            }
        }

        // Draws one step as a bordered card: a header row with a round badge and the title, then
        // either a done note with an optional reopen button, or the description, numbered
        // instructions, the action button and an optional confirm button. current picks the
        // highlight border at 3 dp instead of the outline at 2 dp. Slots are step 0xe, number
        // 0x70, current 0x380, onOpen 0x1c00 and onConfirm 0xe000.
        @JvmStatic
        fun StepCard(
            step: ChecklistItem,
            number: Int,
            current: Boolean,
            onOpen: Function1<Any?, Unit>,
            onConfirm: Function2<Any?, Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-817899369)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(step)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(number)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(current)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpen)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onConfirm)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val colors = composer.consume(AppTheme.LocalColors) as AppColors
                val shape = RoundedCornerShape(20.dp)
                val borderColor = if (current) colors.highlight else colors.outline
                val done = step.done
                val status = if (done) "hecho" else "pendiente"
                val modifier = Modifier
                val cardModifier = Modifier.fillMaxWidth().border((if (current) 3f else 2f).dp, Color(borderColor.toULong()), shape)
                    .padding(16.dp)
                composer.startReplaceGroup(-848844647)
                // The card's semantics are rebuilt when number reads as changed, when step is
                // another instance or when status changes; `or` keeps both changed calls running
                // so the slots stay aligned.
                val invalid = ((dirtyAll and 0x70) == 32) or composer.changedInstance(step) or composer.changed(status)
                var storedSemantics = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (invalid || storedSemantics === empty) {
                    storedSemantics = StepSemantics(number, step, status)
                    composer.updateRememberedValue(storedSemantics)
                }
                val cardSemantics = storedSemantics as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceGroup()
                val semanticsModifier = cardModifier.semantics(false, cardSemantics)
                val columnArrangement = Arrangement.spacedBy(10.dp)
                val start = Alignment.Start
                val columnPolicy = ColumnCalls.columnMeasurePolicy(columnArrangement, start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierCalls.materializeModifier(composer, semanticsModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash)
                    composer.apply(columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                val centerVertically = Alignment.CenterVertically
                val headerPolicy = RowCalls.rowMeasurePolicy(Arrangement.spacedBy(12.dp), centerVertically, composer, 54)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerModifier = ModifierCalls.materializeModifier(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(headerLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    composer.updateRememberedValue(headerHash)
                    composer.apply(headerHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(headerModifier, setModifier)
                val badgeSize = Modifier.size(40.dp)
                composer.startReplaceGroup(603556861)
                // Done steps get the success colour behind a check mark; pending steps get primary
                // behind the step number, drawn in onPrimary.
                val badgeColor = if (done) colors.success else (composer.consume(LocalColorScheme) as ColorScheme).primary.value.toLong()
                composer.endReplaceGroup()
                val badgeModifier = badgeSize.background(Color(badgeColor.toULong()), CircleShape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ModifierCalls.materializeModifier(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    composer.updateRememberedValue(boxHash)
                    composer.apply(boxHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The badge shows a check mark for a done step and number otherwise, so number 3
                // on a pending step reads "3".
                val badgeText = if (done) "\u2713" else number.toString()
                val typography = LocalTypography
                val badgeStyle = (composer.consume(typography) as Typography).titleMedium
                composer.startReplaceGroup(639788663)
                val badgeTextColor: Long
                if (done) {
                    badgeTextColor = colors.onSuccess
                } else {
                    badgeTextColor = (composer.consume(LocalColorScheme) as ColorScheme).onPrimary.value.toLong()
                }
                composer.endReplaceGroup()
                TextCall.text(
                    badgeText, null, badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    badgeStyle, composer, 0, 0, 65530
                )
                composer.endNode()
                val titleStyle = (composer.consume(typography) as Typography).titleMedium
                val titleColor = (composer.consume(LocalColorScheme) as ColorScheme).onBackground.value.toLong()
                // weight(1) lets the title take the row width left over after the 40 dp badge and
                // the 12 dp gap.
                val titleWeight = with(RowScopeInstance) { Modifier.weight(1.0f) }
                TextCall.text(
                    step.title, titleWeight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528
                )
                composer.endNode()
                val confirmable = step.confirmable
                if (done) {
                    composer.startReplaceGroup(-169489152)
                    val bodyStyle = (composer.consume(typography) as Typography).bodyLarge
                    TextCall.text(
                        "Hecho", null, colors.onSuccess, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 6, 0, 65530
                    )
                    if (confirmable) {
                        composer.startReplaceGroup(-2083672022)
                        // 0x1c00 is the onOpen slot; 2048 there means composer.changedInstance
                        // returned true for onOpen, so the remembered click is rebuilt.
                        val onOpenChanged = (dirtyAll and 0x1c00) == 2048
                        val invalidReopen = composer.changedInstance(step) or onOpenChanged
                        var storedReopen = composer.rememberedValue()
                        if (invalidReopen || storedReopen === empty) {
                            storedReopen = StepOpenClick(onOpen, step, 0)
                            composer.updateRememberedValue(storedReopen)
                        }
                        val onReopen = storedReopen as () -> Unit
                        composer.endReplaceGroup()
                        PaymentScreens.appButton("Volver a abrir", onReopen, null, true, composer, 3078, 4)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-169232658)
                    val bodyStyle = (composer.consume(typography) as Typography).bodyLarge
                    val muted = colors.muted
                    TextCall.text(
                        step.description, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65530
                    )
                    val listPolicy = ColumnCalls.columnMeasurePolicy(Arrangement.spacedBy(4.dp), start, composer, 6)
                    val listHash = composer.compoundKeyHash
                    val listLocals = composer.currentCompositionLocalMap
                    val listModifier = ModifierCalls.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(listLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != listHash) {
                        composer.updateRememberedValue(listHash)
                        composer.apply(listHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(listModifier, setModifier)
                    composer.startReplaceGroup(603589422)
                    // numbered instructions
                    var index = 0
                    // Each element is cast to String, and the index check can only fire past
                    // Int.MAX_VALUE items. Example: instructions "a" and "b" become "1. a" and "2.
                    // b".
                    for (instruction in step.instructions) {
                        val next = index + 1
                        if (index < 0) {
                            throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val line = "$next. " + (instruction as String)
                        val lineStyle = (composer.consume(LocalTypography) as Typography).bodyLarge
                        TextCall.text(
                            line, null, (composer.consume(LocalColorScheme) as ColorScheme).onBackground.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, lineStyle, composer, 0, 0, 65530
                        )
                        index = next
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.startReplaceGroup(-2083656118)
                    val onOpenChanged = (dirtyAll and 0x1c00) == 2048
                    val invalidOpen = composer.changedInstance(step) or onOpenChanged
                    var storedOpen = composer.rememberedValue()
                    if (invalidOpen || storedOpen === empty) {
                        // Built with 1 here and with 0 for the reopen button on a done step; both
                        // are rebuilt when step is another instance or onOpen changed.
                        storedOpen = StepOpenClick(onOpen, step, 1)
                        composer.updateRememberedValue(storedOpen)
                    }
                    val onOpenClick = storedOpen as () -> Unit
                    composer.endReplaceGroup()
                    // The action button's text comes from step.actionLabel and is shown only on
                    // pending steps; the confirm button follows it only when the step is
                    // confirmable.
                    PaymentScreens.appButton(step.actionLabel, onOpenClick, null, false, composer, 0, 12)
                    if (confirmable) {
                        val kind = step.kind
                        // YAPE and VOICE get their own confirm text.
                        val confirmLabel = if (kind != ChecklistKind.YAPE) {
                            if (kind != ChecklistKind.VOICE) "Ya lo hice" else "S\u00ed, la escuch\u00e9"
                        } else {
                            "Ya me lleg\u00f3 el aviso"
                        }
                        composer.startReplaceGroup(-2083644205)
                        // 0xe000 is the onConfirm slot; 16384 there means composer.changedInstance returned true
                        // for onConfirm.
                        val onConfirmChanged = (0xe000 and dirtyAll) == 16384
                        val invalidConfirm = composer.changedInstance(step) or onConfirmChanged
                        var storedConfirm = composer.rememberedValue()
                        if (invalidConfirm || storedConfirm === empty) {
                            storedConfirm = DeferredAction(onConfirm, 2, step)
                            composer.updateRememberedValue(storedConfirm)
                        }
                        val onConfirmClick = storedConfirm as () -> Unit
                        composer.endReplaceGroup()
                        PaymentScreens.appButton(confirmLabel, onConfirmClick, null, true, composer, 3072, 4)
                    }
                    composer.endReplaceGroup()
                }
                // Closes the card's outer column.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StepCardRestart(step, number, current, onOpen, onConfirm, changed))
            }
        }

        // Raw bits are used, so NaN payloads and -0.0 survive packing. first fills the upper half
        // and second the lower, masked so its sign bit does not spread. Example: 1f and 2f give
        // 0x3F80000040000000.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Valid indices are 0 until size; an empty list rejects every index, 0 included.
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // Order is checked before bounds, so fromIndex -1 with toIndex -2 throws
        // IllegalArgumentException, where checkRangeIndexes throws IndexOutOfBoundsException for
        // the same pair. An empty range with fromIndex == toIndex passes, even at size.
        @JvmStatic
        fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Same valid range as checkElementIndex, 0 until size, but taking the size directly.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Also accepts index == size, the position after the last element, so size 3 accepts 0 to
        // 3.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Bounds come first: fromIndex 5, toIndex 3 and size 2 throw IndexOutOfBoundsException,
        // not the order error.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // With clip true and a shape, drawn content is clipped to that shape's outline.
        @JvmStatic
        fun applyLayer(modifier: Modifier, shape: Shape): Modifier =
            modifier.graphicsLayer(shape = shape, clip = true)

        // The layer keeps its default rectangle shape, so content is clipped to the layout bounds.
        @JvmStatic
        fun applyDefaultLayer(modifier: Modifier): Modifier =
            modifier.graphicsLayer(clip = true)

        // All four edges count as inside, unlike Compose's Rect.contains, which excludes the right
        // and bottom edges. For Rect(0, 0, 10, 10) the point (10, 10) returns true.
        @JvmStatic
        fun Rect.containsPoint(
            x: Float,
            y: Float
        ): Boolean {
            val left = left
            return x <= right && left <= x && y <= bottom && top <= y
        }

        /**
         * Creates the emoji font configuration from a system content provider that handles
         * the emoji font loading action, or returns null when none is installed.
         */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The API 28 helper is chosen from P on and the API 19 helper below it; only
            // getSigningSignatures is used from either.
            val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider: ProviderInfo? = null
            // The first provider whose application has FLAG_SYSTEM wins, in the order
            // queryIntentContentProviders returns; entries without providerInfo or applicationInfo
            // are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only system providers are accepted
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    provider = info
                    break
                }
            }
            val fontRequest: FontRequest?
            if (provider != null) {
                fontRequest = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signatures go into one certificate set, wrapped in a single-element
                    // list.
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
        }

        /**
         * Before API 28 remembers which key events were already seen by the view, so that a
         * repeated dispatch of the same event is not handled twice.
         */
        @JvmStatic
        fun trackKeyEvent(view: View, event: KeyEvent): Boolean {
            // From P on nothing is tracked and the result is always false.
            val sdk = Build.VERSION.SDK_INT
            var handled = false
            if (sdk < Build.VERSION_CODES.P) {
                // The manager lives in a view tag and is created on first use with all of its
                // fields null.
                var tracker = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
                var previous: Reference<*>? = null
                if (tracker == null) {
                    tracker = UnhandledKeyEventManager()
                    tracker.viewsContainingListeners = null
                    tracker.capturedKeys = null
                    tracker.lastDispatchedPreViewKeyEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, tracker)
                }
                val lastEvent = tracker.lastDispatchedPreViewKeyEvent
                // The last event is held weakly and compared by identity; the same KeyEvent object
                // seen again skips the rest and returns false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.lastDispatchedPreViewKeyEvent = WeakReference(event)
                    if (tracker.capturedKeys == null) {
                        tracker.capturedKeys = SparseArray()
                    }
                    val dispatches = tracker.capturedKeys as SparseArray<*>
                    // On ACTION_UP the captured entry for the key code is taken out of the array,
                    // so a later event with that code finds nothing; for other actions the entry
                    // is only looked up and stays in place.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = dispatches.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            previous = dispatches.valueAt(index) as WeakReference<*>?
                            dispatches.removeAt(index)
                        }
                    }
                    if (previous == null) {
                        previous = dispatches.get(event.keyCode) as WeakReference<*>?
                    }
                    if (previous != null) {
                        val target = previous.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // handled becomes true whenever a captured reference exists for the key
                        // code, even when the view it points to has been collected or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        // Plain Int equality; equalKinds below behaves the same.
        @JvmStatic
        fun equalValues(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun equalKinds(first: Int, second: Int): Boolean {
            return first == second
        }

        /** Fast cube root: a bit-level estimate refined by two Newton steps. */
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // The bit-level step gives a first guess; each refinement is a Newton step for e^3 =
            // value, e - (e^3 - value) / (3e^2), written as e - (e - value / e^2) / 3. Example:
            // for 8 a guess of 2.1 becomes about 2.0047, then about 2.00001.
            val estimate = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String?): Int {
            // A name that is not found is retried wrapped in backticks. Example: name id looks up
            // id first, then `id`.
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = cursor.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // The available column names are joined with ", ", so columns a and b give "a, b". If
            // reading them fails, "unknown" is used instead and the IllegalArgumentException is
            // still thrown.
            val availableColumns: String = try {
                val columnNames = cursor.columnNames
                val builder = StringBuilder()
                builder.append("")
                var count = 0
                for (column in columnNames) {
                    if (++count > 1) {
                        builder.append(", ")
                    }
                    builder.append(column)
                }
                builder.append("")
                builder.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        // The held Java class is returned as is; a primitive class stays primitive, unlike in
        // toJavaObjectType.
        @JvmStatic
        fun toJavaClass(type: ClassReference): Class<*> {
            return type.jClass as Class<*>
        }

        // Non-primitive classes are returned unchanged, and each primitive name maps to its boxed
        // class, so int becomes Integer and void becomes Void. The cast throws ClassCastException
        // for a KClass that is not class based.
        @JvmStatic
        fun toJavaObjectType(type: KClass<*>): Class<*> {
            var javaClass: Class<*> = (type as ClassBasedDeclarationContainer).jClass
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            when (javaClass.name) {
                "double" -> javaClass = java.lang.Double::class.java
                "int" -> javaClass = java.lang.Integer::class.java
                "byte" -> javaClass = java.lang.Byte::class.java
                "char" -> javaClass = java.lang.Character::class.java
                "long" -> javaClass = java.lang.Long::class.java
                "void" -> javaClass = java.lang.Void::class.java
                "boolean" -> javaClass = java.lang.Boolean::class.java
                "float" -> javaClass = java.lang.Float::class.java
                "short" -> javaClass = java.lang.Short::class.java
                else -> {
                }
            }
            return javaClass
        }
    }
}

package app.ui

import B.l1_2
import B.m1_2
import B.n1_2
import B.p_2
import E.Z_2
import E.f0_2
import E.m_2
import E.q_2
import E0.z_2
import J1.h_2
import O1.g_2
import O1.r_2
import Q.l_2
import Q.o_2
import W.c_2
import W.e_2
import X.N_2
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import app.collections.b_2
import checklist.StepListContent
import checklist.StepListRestart
import checklist.StepOpenClick
import checklist.StepSemantics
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
import k0.d_2
import model.Step
import pin.DigitClick
import pin.KeypadKeyRestart
import pin.PinCallback
import pin.PinInputEffect
import pin.PinMode
import pin.PinScreenRestart
import app.pin.PinStep
import pin.TimeTicker
import q.d0_2
import q.n_2
import q.s_2
import s1.x_2
import screens.KeypadRestart
import screens.ScreenAction
import screens.StepCardRestart
import screens.TextStateCallback
import state.StateAction
import theme.AppColors
import theme.AppTheme
import y0.G_2
import y0.H_2
import y0.f_2

abstract class AppUtilKt {
    abstract fun setEnabled(bl: Boolean)

    abstract fun setVisible(bl: Boolean)

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmStatic
        fun getSelectedText(value: z_2): f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(G_2.e(selection), G_2.d(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(value: z_2, maxChars: Int): f_2 {
            val text = value.a
            val selection = value.b
            // The end is clamped to the text length. Example: length 10, bound 8 and maxChars 5
            // end at 10.
            return text.subSequence(G_2.d(selection), Math.min(G_2.d(selection) + maxChars, value.a.a.length))
        }

        @JvmStatic
        fun getTextBeforeSelection(value: z_2, maxChars: Int): f_2 {
            val text = value.a
            val selection = value.b
            // The start is clamped at 0. Example: bound 3 with maxChars 5 starts at 0.
            return text.subSequence(Math.max(0, G_2.e(selection) - maxChars), G_2.e(selection))
        }

        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            // Backticks make the result usable as a quoted SQL identifier. Example: tableName
            // "user" and triggerType "INSERT" give `room_table_modification_trigger_user_INSERT`.
            val sb = StringBuilder("`room_table_modification_trigger_")
            sb.append(tableName)
            sb.append('_')
            sb.append(triggerType)
            sb.append('`')
            return sb.toString()
        }

        @JvmStatic
        fun Int.extractBits(shift: Int): Int {
            // Keeps five bits, so the result is 0 to 31. Example: 0x3E0.extractBits(5) = 31.
            return (this shr shift) and 0x1f
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Only the seven punctuation categories count; symbols such as '+' or '$' give false.
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun e_2.hasEqualCorners(): Boolean {
            // True only when W.a_2.b and W.a_2.c give the same value for each of e, f, g and h,
            // all compared against W.a_2.b(e).
            return W.a_2.b(e) == W.a_2.c(e) &&
                    W.a_2.b(e) == W.a_2.b(f) &&
                    W.a_2.b(e) == W.a_2.c(f) &&
                    W.a_2.b(e) == W.a_2.b(g) &&
                    W.a_2.b(e) == W.a_2.c(g) &&
                    W.a_2.b(e) == W.a_2.b(h) &&
                    W.a_2.b(e) == W.a_2.c(h)
        }

        @JvmStatic
        fun createState(block: D1.e_2): h_2 {
            return h_2().apply {
                f = d_2.p(block, this, this)
            }
        }

        // fraction is not clamped. 0 gives start, 1 gives stop, and 1.5 extrapolates past stop.
        // Example: lerp(10, 20, 0.25) = 12.5.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float) = (1 - fraction) * start + fraction * stop

        // Math.round rounds halves toward positive infinity. Examples: from 0 to 10 at 0.25 gives
        // 3; from 10 to 0 at 0.25 gives 10 + round(-2.5) = 8.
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
                // Closing the descriptor and stream after mapping is fine, because a mapped buffer
                // stays valid after the channel that created it is closed.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        // This return leaves mapUriToBuffer with null, not only the use block.
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun parseMetadata(buffer: MappedByteBuffer): b_2 {
            // duplicate gives this parser its own position and byte order, so the caller's buffer
            // is not moved.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            // sfnt version
            data.position(data.position() + 4)
            // The table count is read as unsigned 16 bits. More than 100 is treated as an
            // unreadable header, which also caps the directory loop below at 100 records of 16
            // bytes each.
            val numTables = data.short.toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            // searchRange, entrySelector, rangeShift
            data.position(data.position() + 6)
            var metaTableOffset = -1L
            // Each directory record is 16 bytes: tag, checksum, offset and length. Only tag and
            // offset are kept; the other two are skipped so the next read starts on the next
            // record.
            for (i in 0 until numTables) {
                val tag = data.int
                // checksum
                data.position(data.position() + 4)
                // Masking into a Long keeps offsets at or above 2^31 positive instead of letting
                // them wrap negative.
                val offset = data.int.toLong() and 0xffffffffL
                // length
                data.position(data.position() + 4)
                // stop as soon as the meta table is found
                if (1835365473 == tag) {
                    metaTableOffset = offset
                    break
                }
            }
            // -1 means no record carried the tag checked above, and that case falls through to the
            // exception at the end.
            if (metaTableOffset != -1L) {
                // The net effect is position = metaTableOffset, counted from index 0, wherever the
                // loop stopped. Example: the loop ends at 108 and the offset is 400, so skip is
                // 292.
                val skip = (metaTableOffset - data.position()).toInt()
                data.position(data.position() + skip)
                // version, flags, data offset
                data.position(data.position() + 12)
                // Count of data maps, read as unsigned. Each map record read below is 12 bytes:
                // tag, offset and length.
                val dataMapCount = data.int.toLong() and 0xffffffffL
                var i = 0
                while (i < dataMapCount) {
                    val tag = data.int
                    val dataOffset = data.int.toLong() and 0xffffffffL
                    // data length
                    data.int
                    // Only two tags are accepted and all others are stepped over. The first
                    // accepted record returns at once, so later maps are never read.
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    // dataOffset is relative to the start of the meta table, hence the sum.
                    // Example: a table at 400 with dataOffset 64 gives position 464.
                    data.position((dataOffset + metaTableOffset).toInt())
                    val metadata = b_2()
                    // The payload is read little-endian. The order is set on the same buffer
                    // stored in metadata.g, so later reads through it keep this order.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    // getInt with an index does not move position, so root is measured from the
                    // payload start. Example: position 464 with rootOffset 24 gives root 488.
                    val rootOffset = data.getInt(data.position())
                    val root = data.position() + rootOffset
                    metadata.g = data
                    metadata.d = root
                    // e is root minus the signed 32-bit value stored at root. f is the 16-bit
                    // value at e, read as a signed short and widened.
                    metadata.e = root - data.getInt(root)
                    metadata.f = data.getShort(metadata.e).toInt()
                    return metadata
                }
            }
            // Reached when there is no meta table, or when none of its maps has an accepted tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun roundSize(packed: Long): Long {
            // Both halves are rounded to whole numbers. The c_2.d value goes to the upper 32 bits
            // and the c_2.e value to the lower, masked so a negative lower value leaves the upper
            // half intact.
            val width = Math.round(c_2.d(packed))
            return (Math.round(c_2.e(packed)).toLong() and 0xffffffffL) or (width.toLong() shl 32)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and infinities return fixed strings before scaling, because toInt would turn
            // them into 0 or the Int limits.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // Keeps one decimal place and rounds the scaled value half up. Example: 2.36 becomes
            // 23.6, then 24, then "2.4"; 2.34 gives "2.3".
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: O1.a_2?): g_2 {
            // Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, whatever the
            // arguments say.
            var size = capacity
            if ((defaultsMask and 1) != 0) {
                size = 0
            }
            val suspendMode = O1.a_2.SUSPEND
            var overflow = onBufferOverflow
            if ((defaultsMask and 2) != 0) {
                overflow = suspendMode
            }
            val channel: g_2
            // -2, -1, 0 and Int.MAX_VALUE are special capacities. Any other value becomes a g_2 of
            // that size under SUSPEND, or an r_2 of that size otherwise.
            if (size != -2) {
                if (size != -1) {
                    channel = if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (overflow == suspendMode) g_2(size, null) else r_2(size, overflow, null)
                        } else {
                            // Int.MAX_VALUE ignores the overflow policy and always gives
                            // g_2(Int.MAX_VALUE).
                            g_2(Int.MAX_VALUE, null)
                        }
                    } else {
                        // Zero with a policy other than SUSPEND becomes an r_2 of size 1, not 0.
                        if (overflow == suspendMode) g_2(0, null) else r_2(1, overflow, null)
                    }
                } else {
                    // -1 is the CONFLATED capacity named in the message. It is accepted only with
                    // SUSPEND, and then becomes an r_2 of size 1 with DROP_OLDEST.
                    if (overflow != suspendMode) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = r_2(1, O1.a_2.DROP_OLDEST, null)
                }
            } else if (overflow == suspendMode) {
                channel = g_2(O1.j_2.b, null)
            } else {
                channel = r_2(1, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun defaultSize(): K0.c_2 {
            return K0.c_2(1.0f, 1.0f)
        }

        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // low is masked so a negative value does not fill the upper half. Example: packInts(1,
            // -1) = 0x1FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun packHigh(high: Int): Long {
            // The low half is always zero. Example: packHigh(2) = 0x200000000.
            return (high.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun KeypadKey(
            text: String,
            enabled: Boolean,
            compact: Boolean,
            onClick: D1.a_2,
            composer: q_2,
            changed: Int,
            defaults: Int
        ) {
            var isCompact = compact
            composer.S(1431763280)
            // Each parameter owns a 3-bit slot in dirty: text 0xe, enabled 0x70, compact 0x380,
            // onClick 0x1c00. A slot the caller already filled is kept. An empty slot gets 4
            // (shifted into place) if composer.f, g or h returns true for the value, and 2 if
            // false.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 32 else 16)
            }
            // Bit 4 of defaults means compact was left out. Its slot is set to 0x180, which never
            // blocks skipping, and isCompact is forced to false in the body.
            val compactDefault = defaults and 4
            if (compactDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isCompact)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit of each slot. It equals 0x492 only when every slot
            // holds the unchanged value 2 (shifted) and bit 0 of changed is clear. Only then, and
            // only if composer.x() is true, is the body skipped.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                if (compactDefault != 0) {
                    isCompact = false
                }
                val size = androidx.compose.foundation.layout.c_2.f(l_2.a, 84f, 72f)
                val colorScheme = B.r_2.a
                val keyModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.a_2.a(size, (composer.k(colorScheme) as p_2).r, u.e_2.b(20)),
                    enabled, null, onClick, 6
                )
                val measurePolicy = n_2.e(Q.b_2.h, false)
                val compositeKeyHash = composer.P_3
                val localMap = composer.m()
                val materialized = Q.a_2.d(composer, keyModifier)
                val constructor = p0.j_2.b
                // emit the layout node
                composer.U()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                E.d_2.Q(p0.j_2.f, composer, measurePolicy)
                E.d_2.Q(p0.j_2.e, composer, localMap)
                val setHash = p0.j_2.g
                if (composer.O_3 || composer.G() != compositeKeyHash) {
                    m_2.k(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                E.d_2.Q(p0.j_2.d, composer, materialized)
                // In Keypad only the delete key passes compact = true, so it alone gets 18 instead
                // of 30.
                val style = H_2.a(
                    (composer.k(n1_2.a) as m1_2).g, 0L, G1.a_2.k0(if (isCompact) 18 else 30), null, null, null,
                    0L, 0L, null, null, 16777213
                )
                val color: Long
                if (enabled) {
                    composer.Q(-460861949)
                    color = (composer.k(colorScheme) as p_2).o
                } else {
                    composer.Q(-460860739)
                    color = (composer.k(AppTheme.LocalColors) as AppColors).muted
                }
                composer.p(false)
                l1_2.b(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty and 0xe, 0, 65530
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart receives isCompact after defaulting, plus the original defaults
                // bits, so a defaulted compact is forced back to false on the rerun.
                scope.d = KeypadKeyRestart(text, enabled, isCompact, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun Keypad(enabled: Boolean, onDigit: D1.c_2, onDelete: D1.a_2, composer: q_2, changed: Int) {
            composer.S(-1267580159)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDigit)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(onDelete)) 256 else 128) else dirty
            // Same skip rule as KeypadKey over three slots. 0x93 masked to 0x92 means enabled,
            // onDigit and onDelete all reported unchanged.
            if ((dirtyAll and 0x93) != 146 || !composer.x()) {
                // Three rows of three digits. Zero and delete are laid out separately in the last
                // row.
                val rows: Iterable<*> = s1.m_2.K(arrayOf("123", "456", "789"))
                val columnArrangement = q.g_2(12f)
                val centerHorizontally = Q.b_2.p
                val modifier = l_2.a
                val columnPolicy = s_2.a(columnArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnModifier = Q.a_2.d(composer, modifier)
                val columnConstructor = p0.j_2.b
                composer.U()
                if (composer.O_3) {
                    composer.l(columnConstructor)
                } else {
                    composer.d0()
                }
                E.d_2.Q(p0.j_2.f, composer, columnPolicy)
                E.d_2.Q(p0.j_2.e, composer, columnLocals)
                val columnSetHash = p0.j_2.g
                if (composer.O_3 || composer.G() != columnHash) {
                    m_2.k(columnHash, composer, columnHash, columnSetHash)
                }
                E.d_2.Q(p0.j_2.d, composer, columnModifier)
                composer.Q(670422616)
                val empty: Z_2 = E.l_2.a
                val centerVertically = Q.b_2.m
                for (row in rows) {
                    val digits = row as String
                    val rowPolicy = d0_2.b(q.g_2(14f), centerVertically, composer, 6)
                    val rowHash = composer.P_3
                    val rowLocals = composer.m()
                    val rowModifier = Q.a_2.d(composer, modifier)
                    val rowConstructor = p0.j_2.b
                    composer.U()
                    if (composer.O_3) {
                        composer.l(rowConstructor)
                    } else {
                        composer.d0()
                    }
                    E.d_2.Q(p0.j_2.f, composer, rowPolicy)
                    E.d_2.Q(p0.j_2.e, composer, rowLocals)
                    val rowSetHash = p0.j_2.g
                    if (composer.O_3 || composer.G() != rowHash) {
                        m_2.k(rowHash, composer, rowHash, rowSetHash)
                    }
                    E.d_2.Q(p0.j_2.d, composer, rowModifier)
                    composer.Q(1506660466)
                    for (i in 0 until digits.length) {
                        val digit = digits[i]
                        val label = digit.toString()
                        composer.Q(1374307205)
                        // 32 in the onDigit slot means composer.h returned true for onDigit, so
                        // every cached digit click has to be rebuilt.
                        val onDigitChanged = if ((dirtyAll and 0x70) == 32) 1 else 0
                        val stored = composer.z()
                        val digitChanged: Int
                        // The digit is remembered next to its click. A different digit at this
                        // position also forces a new DigitClick, so a click never fires with a
                        // stale digit.
                        if (stored is Char && digit == stored) {
                            digitChanged = 0
                        } else {
                            composer.b0(digit)
                            digitChanged = 1
                        }
                        var click = composer.G()
                        if ((onDigitChanged or digitChanged) != 0 || click === empty) {
                            click = DigitClick(onDigit, digit)
                            composer.a0(click)
                        }
                        val onClick = click as D1.a_2
                        composer.p(false)
                        // (dirtyAll shl 3) and 0x70 moves the enabled slot 0xe into KeypadKey's
                        // enabled slot 0x70. The text and onClick slots stay empty, so KeypadKey
                        // compares those itself. Defaults bit 4 makes compact false.
                        KeypadKey(label, enabled, false, onClick, composer, (dirtyAll shl 3) and 0x70, 4)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                composer.p(false)
                // last row: spacer, zero and delete
                val rowPolicy = d0_2.b(q.g_2(14f), centerVertically, composer, 6)
                val rowHash = composer.P_3
                val rowLocals = composer.m()
                val rowModifier = Q.a_2.d(composer, modifier)
                val rowConstructor = p0.j_2.b
                composer.U()
                if (composer.O_3) {
                    composer.l(rowConstructor)
                } else {
                    composer.d0()
                }
                E.d_2.Q(p0.j_2.f, composer, rowPolicy)
                E.d_2.Q(p0.j_2.e, composer, rowLocals)
                val rowSetHash = p0.j_2.g
                if (composer.O_3 || composer.G() != rowHash) {
                    m_2.k(rowHash, composer, rowHash, rowSetHash)
                }
                E.d_2.Q(p0.j_2.d, composer, rowModifier)
                // An empty box with the same 84 by 72 size as a key, so 0 lines up under 8 and
                // delete under 9.
                n_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 84f, 72f), composer, 6)
                composer.Q(1929623689)
                val onDigitChanged = if ((dirtyAll and 0x70) == 32) 1 else 0
                var zeroClick = composer.G()
                if (onDigitChanged != 0 || zeroClick === empty) {
                    zeroClick = PinCallback(onDigit, 1)
                    composer.a0(zeroClick)
                }
                val onZero = zeroClick as D1.a_2
                composer.p(false)
                val shifted = dirtyAll shl 3
                val enabledBits = shifted and 0x70
                // 6 marks the text slot for the literal "0", so KeypadKey does not compare it.
                KeypadKey("0", enabled, false, onZero, composer, enabledBits or 6, 4)
                // 0x186 marks the text and compact slots as given. shifted and 0x1c00 moves
                // onDelete's slot 0x380 into KeypadKey's onClick slot. Defaults 0 lets compact =
                // true through.
                KeypadKey("Borrar", enabled, true, onDelete, composer, enabledBits or 0x186 or (shifted and 0x1c00), 0)
                composer.p(true)
                composer.p(true)
            } else {
                composer.L()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = KeypadRestart(enabled, onDigit, onDelete, changed)
            }
        }

        @JvmStatic
        fun PinScreen(
            mode: PinMode?,
            store: D0.o_2,
            onSuccess: D1.a_2,
            onCancel: D1.a_2?,
            onForgot: D1.a_2?,
            composer: q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.S(1382627877)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(mode)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(store)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSuccess)) 256 else 128)
            }
            // Bit 8 of defaults means onCancel was left out. Its slot is marked 0xc00, which never
            // blocks skipping, and cancel becomes null below. Bit 0x10 does the same for onForgot
            // with slot 0x6000.
            val cancelDefault = defaults and 8
            var cancel = onCancel
            if (cancelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onCancel)) 2048 else 1024)
            }
            val forgotDefault = defaults and 0x10
            var forgot = onForgot
            if (forgotDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onForgot)) 16384 else 8192)
            }
            // Skipping needs dirty masked by 0x2493 to equal 0x2492, meaning all five slots
            // unchanged and bit 0 clear, and also needs composer.x() to be true.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                if (cancelDefault != 0) {
                    cancel = null
                }
                if (forgotDefault != 0) {
                    forgot = null
                }
                composer.Q(1692712174)
                var storedStep = composer.G()
                val empty: Z_2 = E.l_2.a
                val verify = PinStep.VERIFY
                val policy = Z_2.i
                // These states are remembered only on first composition, so a later change of mode
                // does not reset the step, entry, first entry or error.
                if (storedStep === empty) {
                    // CREATE starts at NEW. Every other mode, including null, starts at VERIFY.
                    storedStep = E.d_2.I(if (mode == PinMode.CREATE) PinStep.NEW else verify, policy)
                    composer.a0(storedStep)
                }
                val stepState = storedStep as f0_2
                composer.p(false)
                composer.Q(1692715387)
                var storedEntry = composer.G()
                if (storedEntry === empty) {
                    storedEntry = E.d_2.I("", policy)
                    composer.a0(storedEntry)
                }
                val entryState = storedEntry as f0_2
                composer.p(false)
                composer.Q(1692716955)
                var storedFirstEntry = composer.G()
                if (storedFirstEntry === empty) {
                    storedFirstEntry = E.d_2.I("", policy)
                    composer.a0(storedFirstEntry)
                }
                val firstEntryState = storedFirstEntry as f0_2
                composer.p(false)
                composer.Q(1692718598)
                var storedError = composer.G()
                if (storedError === empty) {
                    storedError = E.d_2.I(null, policy)
                    composer.a0(storedError)
                }
                val errorState = storedError as f0_2
                composer.p(false)
                val now: Long = System.currentTimeMillis()
                composer.Q(1692721791)
                var storedTicker = composer.G()
                if (storedTicker === empty) {
                    storedTicker = TimeTicker(2, null)
                    composer.a0(storedTicker)
                }
                val ticker = storedTicker as D1.e_2
                composer.p(false)
                val time = E.d_2.J(now, ticker, composer)
                // A missing "until" key reads as 0, and any current time is past 0, so the screen
                // starts unlocked.
                val lockedUntil = (store.e as SharedPreferences).getLong("until", 0L)
                // The screen is locked while time is strictly before the stored deadline. At the
                // deadline itself the keypad is enabled again.
                val locked = (time.value as Number).toLong() < lockedUntil
                composer.Q(1692726576)
                if (cancel != null) {
                    h0.c_2.a(false, cancel, composer, (dirty shr 6) and 0x70)
                }
                composer.p(false)
                val entered = entryState.value as String
                composer.Q(1692764770)
                // The entry callback is rebuilt when locked, store, mode or onSuccess change. The
                // four state holders it also captures are the same remembered objects on every
                // pass, so they need no check.
                val invalid = composer.g(locked) or composer.h(store) or ((dirty and 0xe) == 4) or
                        ((dirty and 0x380) == 256)
                var effect = composer.G()
                if (invalid || effect === empty) {
                    effect = PinInputEffect(
                        locked, entryState, store, mode, onSuccess, stepState, errorState, firstEntryState, null
                    )
                    composer.a0(effect)
                }
                val onEntry = effect as D1.e_2
                composer.p(false)
                E.d_2.e(onEntry, composer, entered)
                val ordinal = (stepState.value as PinStep).ordinal
                val unlock = PinMode.UNLOCK
                // Titles are chosen by PinStep ordinal 0 to 3, so reordering PinStep's entries
                // changes which title each step shows. Any other ordinal throws M1.p_2.
                val title = when (ordinal) {
                    0 -> if (mode == unlock) "Ingresa tu PIN" else "Ingresa tu PIN actual"
                    1 -> if (mode == PinMode.CHANGE) "Escribe tu PIN nuevo" else "Crea tu PIN de 4 d\u00edgitos"
                    2 -> "Repite tu PIN"
                    3 -> "Olvid\u00e9 mi PIN"
                    else -> throw M1.p_2()
                }
                val modifier = l_2.a
                val fillMax = q.c_2.i(androidx.compose.foundation.layout.c_2.c)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.b_2.g(fillMax, 24f, spacing)
                val centerHorizontally = Q.b_2.p
                val columnPolicy = s_2.a(q.j_2.c, centerHorizontally, composer, 54)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnModifier = Q.a_2.d(composer, padded)
                val constructor = p0.j_2.b
                composer.U()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy = p0.j_2.f
                E.d_2.Q(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = p0.j_2.e
                E.d_2.Q(setLocalMap, composer, columnLocals)
                val setHash = p0.j_2.g
                if (composer.O_3 || composer.G() != columnHash) {
                    m_2.k(columnHash, composer, columnHash, setHash)
                }
                val setModifier = p0.j_2.d
                E.d_2.Q(setModifier, composer, columnModifier)
                composer.Q(-1609288720)
                val typography = n1_2.a
                val titleStyle = (composer.k(typography) as m1_2).g
                l1_2.b(
                    title, null, (composer.k(B.r_2.a) as p_2).o, 0L, null, null, null, 0L, null, J0.i_2(3), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65018
                )
                composer.Q(-1714477859)
                if (stepState.value as PinStep == PinStep.FORGOT) {
                    val bodyStyle = (composer.k(typography) as m1_2).j
                    val muted = (composer.k(AppTheme.LocalColors) as AppColors).muted
                    l1_2.b(
                        "Para cuidar tus datos, se borrar\u00e1n los pagos guardados en este celular y se quitar\u00e1 el PIN. Tus pr\u00f3ximos pagos se guardar\u00e1n con normalidad.",
                        androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 20f, 1), muted, 0L, null, null, null,
                        0L, null, J0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016
                    )
                    composer.Q(-1714462831)
                    val forgotChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                    var confirmClick = composer.G()
                    if (forgotChanged != 0 || confirmClick === empty) {
                        confirmClick = PinCallback(forgot, 0)
                        composer.a0(confirmClick)
                    }
                    val onConfirm = confirmClick as D1.a_2
                    composer.p(false)
                    G1.a_2.b("Borrar y quitar el PIN", onConfirm, null, false, composer, 6, 12)
                    val backModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    composer.Q(-1714460719)
                    var backClick = composer.G()
                    if (backClick === empty) {
                        backClick = StateAction(stepState, 20)
                        composer.a0(backClick)
                    }
                    val onBack = backClick as D1.a_2
                    composer.p(false)
                    G1.a_2.b("Volver", onBack, backModifier, true, composer, 3510, 0)
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.p(false)
                    val dotsPadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 22f, 1)
                    composer.Q(-1714454033)
                    var storedSemantics = composer.G()
                    if (storedSemantics === empty) {
                        storedSemantics = TextStateCallback(entryState, 2)
                        composer.a0(storedSemantics)
                    }
                    val dotsSemantics = storedSemantics as D1.c_2
                    composer.p(false)
                    val dotsModifier = w0.j_2.a(dotsPadding, false, dotsSemantics)
                    val rowSpacing = spacing
                    val rowPolicy = d0_2.b(q.g_2(rowSpacing), Q.b_2.m, composer, 6)
                    val rowHash = composer.P_3
                    val rowLocals = composer.m()
                    val rowModifier = Q.a_2.d(composer, dotsModifier)
                    composer.U()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    E.d_2.Q(setMeasurePolicy, composer, rowPolicy)
                    E.d_2.Q(setLocalMap, composer, rowLocals)
                    if (composer.O_3 || composer.G() != rowHash) {
                        m_2.k(rowHash, composer, rowHash, setHash)
                    }
                    E.d_2.Q(setModifier, composer, rowModifier)
                    composer.Q(1948371479)
                    // one dot per PIN digit, filled for the digits typed so far
                    for (i in 0 until 4) {
                        val dot = androidx.compose.foundation.layout.c_2.e(20f)
                        val dotColor: Long
                        // An entry longer than four characters still fills only the four dots.
                        if (i < (entryState.value as String).length) {
                            composer.Q(-894252416)
                            dotColor = (composer.k(B.r_2.a) as p_2).a
                            composer.p(false)
                        } else {
                            composer.Q(-894251363)
                            dotColor = (composer.k(AppTheme.LocalColors) as AppColors).outline
                            composer.p(false)
                        }
                        n_2.a(androidx.compose.foundation.a_2.a(dot, dotColor, u.e_2.a), composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                    // Integer division plus 1 rounds up, so a locked screen never shows 0.
                    // Examples: 500 ms left gives 1, 59,999 ms gives 60, 61,500 ms gives 62.
                    // Values below zero after the deadline are clamped to 0.
                    var secondsLeft = (lockedUntil - (time.value as Number).toLong()) / 1000 + 1L
                    if (secondsLeft < 0L) {
                        secondsLeft = 0L
                    }
                    val message: String
                    if (locked) {
                        // From 60 seconds on, the count switches to minutes, rounded up. Examples:
                        // 60 s gives 1, and 62 s gives (62 + 59) / 60 = 2.
                        message = "Demasiados intentos. Prueba de nuevo en " +
                                (if (secondsLeft < 60L) "$secondsLeft segundos" else "${(secondsLeft + 59) / 60} minutos") +
                                "."
                    } else {
                        message = (errorState.value as String?) ?: " "
                    }
                    val messageTypography = n1_2.a
                    val messageStyle = (composer.k(messageTypography) as m1_2).j
                    val errorColor = (composer.k(B.r_2.a) as p_2).w
                    val messageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 52f, Float.NaN)
                    val align = J0.i_2(3)
                    l1_2.b(
                        message, messageModifier, errorColor, 0L, null, null, null, 0L, null, align, 0L, 0, false,
                        0, 0, null, messageStyle, composer, 48, 0, 65016
                    )
                    val keypadEnabled = !locked
                    composer.Q(-1714423065)
                    var storedDigit = composer.G()
                    if (storedDigit === empty) {
                        storedDigit = InputHandler(entryState, 3, errorState)
                        composer.a0(storedDigit)
                    }
                    val onDigit = storedDigit as D1.c_2
                    composer.p(false)
                    composer.Q(-1714419876)
                    var storedDelete = composer.G()
                    if (storedDelete === empty) {
                        storedDelete = StateAction(entryState, 21)
                        composer.a0(storedDelete)
                    }
                    val onDelete = storedDelete as D1.a_2
                    composer.p(false)
                    // 432 (0x1b0) fills the onDigit and onDelete slots, so Keypad does not compare
                    // those two. Both are remembered only through the empty check and are never
                    // replaced.
                    Keypad(keypadEnabled, onDigit, onDelete, composer, 432)
                    val actionsPadding = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                    val actionsPolicy = s_2.a(q.j_2.b, centerHorizontally, composer, 48)
                    val actionsHash = composer.P_3
                    val actionsLocals = composer.m()
                    val actionsModifier = Q.a_2.d(composer, actionsPadding)
                    val actionsConstructor = p0.j_2.b
                    composer.U()
                    if (composer.O_3) {
                        composer.l(actionsConstructor)
                    } else {
                        composer.d0()
                    }
                    E.d_2.Q(p0.j_2.f, composer, actionsPolicy)
                    E.d_2.Q(p0.j_2.e, composer, actionsLocals)
                    val actionsSetHash = p0.j_2.g
                    if (composer.O_3 || composer.G() != actionsHash) {
                        m_2.k(actionsHash, composer, actionsHash, actionsSetHash)
                    }
                    E.d_2.Q(p0.j_2.d, composer, actionsModifier)
                    composer.Q(1948404618)
                    if (cancel != null) {
                        G1.a_2.b("Cancelar", cancel, null, true, composer, ((dirty shr 6) and 0x70) or 0xc06, 4)
                    }
                    composer.p(false)
                    composer.Q(1948407903)
                    // The forgot link shows only in UNLOCK mode, on the VERIFY step, and when an
                    // onForgot callback was given.
                    if (mode == unlock && stepState.value as PinStep == verify && forgot != null) {
                        val linkStyle = (composer.k(messageTypography) as m1_2).m
                        val linkColor = (composer.k(AppTheme.LocalColors) as AppColors).link
                        composer.Q(1948416048)
                        var storedForgot = composer.G()
                        if (storedForgot === empty) {
                            storedForgot = StateAction(stepState, 22)
                            composer.a0(storedForgot)
                        }
                        val onForgotClick = storedForgot as D1.a_2
                        composer.p(false)
                        l1_2.b(
                            "Olvid\u00e9 mi PIN",
                            androidx.compose.foundation.layout.b_2.g(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.a_2.c(modifier, false, null, onForgotClick, 7),
                                    56f, Float.NaN
                                ),
                                rowSpacing, 14f
                            ),
                            linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle,
                            composer, 6, 0, 65528
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart carries cancel and forgot after defaulting, together with the
                // original defaults bits.
                scope.d = PinScreenRestart(mode, store, onSuccess, cancel, forgot, changed, defaults)
            }
        }

        @JvmStatic
        fun StepList(
            steps: List<*>,
            onOpen: D1.c_2,
            onConfirm: D1.e_2,
            onClose: D1.a_2,
            composer: q_2,
            changed: Int
        ) {
            composer.S(1720845322)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(steps)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onOpen)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 2048 else 1024)
            }
            if ((dirty and 0x493) != 1170 || !composer.x()) {
                h0.c_2.a(false, onClose, composer, (dirty shr 6) and 0x70)
                var doneCount: Int
                if (steps.isEmpty()) {
                    doneCount = 0
                } else {
                    doneCount = 0
                    for (item in steps) {
                        // The count is guarded like the standard count: if it ever wrapped below
                        // zero, an ArithmeticException is thrown.
                        if ((item as Step).done && ++doneCount < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                // An empty list counts as all done, since 0 equals size 0.
                val allDone = doneCount == steps.size
                // first step that is not done yet
                var current: Any? = null
                // current is the first step not yet done, or null when every step is done or the
                // list is empty.
                for (item in steps) {
                    if (!(item as Step).done) {
                        current = item
                        break
                    }
                }
                val currentStep = current as Step?
                val currentKind = currentStep?.kind
                val colors = composer.k(AppTheme.LocalColors) as AppColors
                val listModifier = androidx.compose.foundation.layout.b_2.h(
                    q.c_2.i(androidx.compose.foundation.layout.c_2.c), 20f, 0.0f, 2
                )
                val spacing = q.g_2(14f)
                composer.Q(-1463935513)
                // The content lambda is rebuilt when onClose, allDone, doneCount, steps, colors,
                // currentKind, onOpen or onConfirm change.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.g(allDone) or composer.d(doneCount) or
                        composer.h(steps) or composer.f(colors) or composer.f(currentKind) or
                        ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var content = composer.G()
                if (invalid || content === E.l_2.a) {
                    content = StepListContent(steps, onClose, allDone, doneCount, colors, currentKind, onOpen, onConfirm)
                    composer.a0(content)
                }
                val listContent = content as D1.c_2
                composer.p(false)
                k1.h_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238)
            } else {
                composer.L()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = StepListRestart(steps, onOpen, onConfirm, onClose, changed)
            }
        }

        @JvmStatic
        fun StepCard(
            step: Step,
            number: Int,
            current: Boolean,
            onOpen: D1.c_2,
            onConfirm: D1.e_2,
            composer: q_2,
            changed: Int
        ) {
            composer.S(-817899369)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(step)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(number)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(current)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onOpen)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onConfirm)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                val colors = composer.k(AppTheme.LocalColors) as AppColors
                val shape = u.e_2.b(20)
                // The current step gets a thicker border of 3 in the highlight colour; the others
                // get 2 in the outline colour.
                val borderColor = if (current) colors.highlight else colors.outline
                val done = step.done
                val status = if (done) "hecho" else "pendiente"
                val modifier = l_2.a
                val cardModifier = androidx.compose.foundation.layout.b_2.f(
                    x_2.i(androidx.compose.foundation.layout.c_2.a, if (current) 3f else 2f, borderColor, shape), 16f
                )
                composer.Q(-848844647)
                // Semantics are rebuilt when number, step or status change.
                val invalid = ((dirtyAll and 0x70) == 32) or composer.h(step) or composer.f(status)
                var storedSemantics = composer.G()
                val empty: Z_2 = E.l_2.a
                if (invalid || storedSemantics === empty) {
                    storedSemantics = StepSemantics(number, step, status)
                    composer.a0(storedSemantics)
                }
                val cardSemantics = storedSemantics as D1.c_2
                composer.p(false)
                val semanticsModifier = w0.j_2.a(cardModifier, false, cardSemantics)
                val columnArrangement = q.g_2(10f)
                val start = Q.b_2.o
                val columnPolicy = s_2.a(columnArrangement, start, composer, 6)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnModifier = Q.a_2.d(composer, semanticsModifier)
                val constructor = p0.j_2.b
                composer.U()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy = p0.j_2.f
                E.d_2.Q(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = p0.j_2.e
                E.d_2.Q(setLocalMap, composer, columnLocals)
                val setHash = p0.j_2.g
                if (composer.O_3 || composer.G() != columnHash) {
                    m_2.k(columnHash, composer, columnHash, setHash)
                }
                val setModifier = p0.j_2.d
                E.d_2.Q(setModifier, composer, columnModifier)
                val centerVertically = Q.b_2.n
                val headerPolicy = d0_2.b(q.g_2(12f), centerVertically, composer, 54)
                val headerHash = composer.P_3
                val headerLocals = composer.m()
                val headerModifier = Q.a_2.d(composer, modifier)
                composer.U()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                E.d_2.Q(setMeasurePolicy, composer, headerPolicy)
                E.d_2.Q(setLocalMap, composer, headerLocals)
                if (composer.O_3 || composer.G() != headerHash) {
                    m_2.k(headerHash, composer, headerHash, setHash)
                }
                E.d_2.Q(setModifier, composer, headerModifier)
                val badgeSize = androidx.compose.foundation.layout.c_2.e(40f)
                composer.Q(603556861)
                val badgeColor = if (done) colors.success else (composer.k(B.r_2.a) as p_2).a
                composer.p(false)
                val badgeModifier = androidx.compose.foundation.a_2.a(badgeSize, badgeColor, u.e_2.a)
                val boxPolicy = n_2.e(Q.b_2.h, false)
                val boxHash = composer.P_3
                val boxLocals = composer.m()
                val boxModifier = Q.a_2.d(composer, badgeModifier)
                composer.U()
                if (composer.O_3) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                E.d_2.Q(setMeasurePolicy, composer, boxPolicy)
                E.d_2.Q(setLocalMap, composer, boxLocals)
                if (composer.O_3 || composer.G() != boxHash) {
                    m_2.k(boxHash, composer, boxHash, setHash)
                }
                E.d_2.Q(setModifier, composer, boxModifier)
                // A done step shows a check mark in the badge instead of its number.
                val badgeText = if (done) "\u2713" else number.toString()
                val typography = n1_2.a
                val badgeStyle = (composer.k(typography) as m1_2).h
                composer.Q(639788663)
                val badgeTextColor: Long
                if (done) {
                    badgeTextColor = colors.onSuccess
                } else {
                    badgeTextColor = (composer.k(B.r_2.a) as p_2).b
                }
                composer.p(false)
                l1_2.b(
                    badgeText, null, badgeTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    badgeStyle, composer, 0, 0, 65530
                )
                composer.p(true)
                val titleStyle = (composer.k(typography) as m1_2).h
                val titleColor = (composer.k(B.r_2.a) as p_2).o
                val titleWeight = q.f0_2.a(1.0f)
                l1_2.b(
                    step.title, titleWeight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528
                )
                composer.p(true)
                val confirmable = step.confirmable
                if (done) {
                    composer.Q(-169489152)
                    val bodyStyle = (composer.k(typography) as m1_2).j
                    l1_2.b(
                        "Hecho", null, colors.onSuccess, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 6, 0, 65530
                    )
                    // Only done steps that are confirmable can be reopened. The remembered click
                    // is rebuilt when step or onOpen change.
                    if (confirmable) {
                        composer.Q(-2083672022)
                        val onOpenChanged = (dirtyAll and 0x1c00) == 2048
                        val invalidReopen = composer.h(step) or onOpenChanged
                        var storedReopen = composer.G()
                        if (invalidReopen || storedReopen === empty) {
                            storedReopen = StepOpenClick(onOpen, step, 0)
                            composer.a0(storedReopen)
                        }
                        val onReopen = storedReopen as D1.a_2
                        composer.p(false)
                        G1.a_2.b("Volver a abrir", onReopen, null, true, composer, 3078, 4)
                    }
                    composer.p(false)
                } else {
                    composer.Q(-169232658)
                    val bodyStyle = (composer.k(typography) as m1_2).j
                    val muted = colors.muted
                    l1_2.b(
                        step.description, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65530
                    )
                    val listPolicy = s_2.a(q.g_2(4f), start, composer, 6)
                    val listHash = composer.P_3
                    val listLocals = composer.m()
                    val listModifier = Q.a_2.d(composer, modifier)
                    composer.U()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    E.d_2.Q(setMeasurePolicy, composer, listPolicy)
                    E.d_2.Q(setLocalMap, composer, listLocals)
                    if (composer.O_3 || composer.G() != listHash) {
                        m_2.k(listHash, composer, listHash, setHash)
                    }
                    E.d_2.Q(setModifier, composer, listModifier)
                    composer.Q(603589422)
                    // numbered instructions
                    var index = 0
                    for (instruction in step.instructions) {
                        val next = index + 1
                        // index goes negative only if it wrapped past Int.MAX_VALUE, and then the
                        // throw below is reached.
                        if (index < 0) {
                            s1.m_2.N()
                            throw NullPointerException()
                        }
                        // Numbering starts at 1, so the first instruction reads "1. " followed by
                        // its text.
                        val line = "$next. " + (instruction as String)
                        val lineStyle = (composer.k(n1_2.a) as m1_2).j
                        l1_2.b(
                            line, null, (composer.k(B.r_2.a) as p_2).o, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, lineStyle, composer, 0, 0, 65530
                        )
                        index = next
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.Q(-2083656118)
                    val onOpenChanged = (dirtyAll and 0x1c00) == 2048
                    val invalidOpen = composer.h(step) or onOpenChanged
                    var storedOpen = composer.G()
                    if (invalidOpen || storedOpen === empty) {
                        storedOpen = StepOpenClick(onOpen, step, 1)
                        composer.a0(storedOpen)
                    }
                    val onOpenClick = storedOpen as D1.a_2
                    composer.p(false)
                    G1.a_2.b(step.actionLabel, onOpenClick, null, false, composer, 0, 12)
                    if (confirmable) {
                        val ordinal = step.kind.ordinal
                        // The confirm label depends on the ordinal of step.kind, with 6 and 7
                        // getting their own text, so reordering that enum changes which steps get
                        // which label.
                        val confirmLabel = if (ordinal != 6) {
                            if (ordinal != 7) "Ya lo hice" else "S\u00ed, la escuch\u00e9"
                        } else {
                            "Ya me lleg\u00f3 el aviso"
                        }
                        composer.Q(-2083644205)
                        // 0xe000 is the onConfirm slot; 16384 there means composer.h returned true
                        // for onConfirm.
                        val onConfirmChanged = (0xe000 and dirtyAll) == 16384
                        val invalidConfirm = composer.h(step) or onConfirmChanged
                        var storedConfirm = composer.G()
                        if (invalidConfirm || storedConfirm === empty) {
                            storedConfirm = ScreenAction(onConfirm, 2, step)
                            composer.a0(storedConfirm)
                        }
                        val onConfirmClick = storedConfirm as D1.a_2
                        composer.p(false)
                        G1.a_2.b(confirmLabel, onConfirmClick, null, true, composer, 3072, 4)
                    }
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = StepCardRestart(step, number, current, onOpen, onConfirm, changed)
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Raw bits keep every NaN payload as it is. first goes to the upper 32 bits and second
            // to the lower, masked as in packInts.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkSubListRange(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // Order is checked before bounds, so fromIndex 5 with toIndex 3 throws
            // IllegalArgumentException even on an empty list.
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

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(m_2.d(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // index == size is allowed as the position past the last element; checkIndex rejects
            // it.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(m_2.d(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Here bounds are checked first, the reverse of checkSubListRange. fromIndex 5,
            // toIndex 3, size 2 throws IndexOutOfBoundsException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(m_2.d(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        fun applyLayer(modifier: o_2, shape: N_2): o_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, shape, true, 124927)

        @JvmStatic
        fun applyDefaultLayer(modifier: o_2): o_2 =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, null, true, 126975)

        @JvmStatic
        fun W.d_2.containsPoint(
            x: Float,
            y: Float
        ): Boolean {
            val left = a_3
            // All four edges are inclusive, so a point on the border counts as inside.
            return x <= c && left <= x && y <= d && b <= y
        }

        /**
         * Creates the emoji font configuration from a system content provider that handles
         * the emoji font loading action, or returns null when none is installed.
         */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): b1.r_2? {
            val helper: D0.a_2 = if (Build.VERSION.SDK_INT >= 28) b1.c_2(15) else D0.a_2(15)
            val packageManager = context.packageManager
            G1.a_2.L(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var provider: ProviderInfo? = null
            // Providers are tried in the order the package manager returns them. The first system
            // one wins and later ones are ignored.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // only system providers are accepted
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    provider = info
                    break
                }
            }
            val fontRequest: V0.c_2?
            if (provider != null) {
                fontRequest = try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // All signatures of the provider's package go into one certificate set, passed
                    // as a single-entry list.
                    val signatures = helper.h(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList(certificates)
                    V0.c_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            return if (fontRequest != null) b1.r_2(b1.q_2(context, fontRequest)) else null
        }

        /**
         * Before API 28 remembers which key events were already seen by the view, so that a
         * repeated dispatch of the same event is not handled twice.
         */
        @JvmStatic
        fun trackKeyEvent(view: View, event: KeyEvent): Boolean {
            val sdk = Build.VERSION.SDK_INT
            var handled = false
            // From API 28 on nothing is tracked, and the result is always false.
            if (sdk < 28) {
                var tracker = view.getTag(2131034188) as X0.o_2?
                var previous: Reference<*>? = null
                if (tracker == null) {
                    tracker = X0.o_2()
                    tracker.a = null
                    tracker.b = null
                    tracker.c = null
                    view.setTag(2131034188, tracker)
                }
                val lastEvent = tracker.c
                // The same event object seen a second time returns false without touching the
                // table. The weak reference keeps the tracker from holding the event alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tracker.c = WeakReference(event)
                    if (tracker.b == null) {
                        tracker.b = SparseArray()
                    }
                    val dispatches = tracker.b as SparseArray<*>
                    // An ACTION_UP takes the entry for its key code out of the table, so each
                    // entry is consumed by at most one up event.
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
                            val listeners = target.getTag(2131034189) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // handled is true whenever a reference was found for the key code, even if
                        // the view it points to is gone or detached.
                        handled = true
                    }
                }
            }
            return handled
        }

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
            val estimate = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            )
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            // Each line is Newton's update for y³ = value, y − (y − value / y²) / 3, applied twice
            // to the bit-level estimate.
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String?): Int {
            // A name not found as given is retried wrapped in backticks before giving up.
            var columnIndex = c.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // A failure to list the columns is only logged and replaced by "unknown", so the
            // thrown error still names the missing column.
            val availableColumns: String = try {
                val columnNames = c.columnNames
                val builder = StringBuilder()
                builder.append("")
                var count = 0
                for (column in columnNames) {
                    if (++count > 1) {
                        builder.append(", ")
                    }
                    G1.a_2.F(builder, column, null)
                }
                builder.append("")
                builder.toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun toJavaClass(type: E1.e_2): Class<*> {
            return type.a() as Class<*>
        }

        @JvmStatic
        fun toJavaObjectType(type: I1.b_2): Class<*> {
            var javaClass: Class<*> = (type as E1.d_2).a()
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            // Primitive classes map to their boxed classes, for example int to java.lang.Integer.
            // Non-primitive classes are returned as they are.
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

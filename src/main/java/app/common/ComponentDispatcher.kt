/*
 * Holds one target object, whose type depends on which constructor built it, and offers many
 * unrelated operations on that target. These cover window insets for a bottom bar, a coordinator
 * layout and a collapsing toolbar layout, accessibility swipe actions, JCA lookups bound to one
 * Provider, ContentInfo building, reflective construction, one-way binder calls, Data Matrix
 * decoding, TLS client credential selection, seeded random bytes and focus requests. Most methods
 * cast target to the type they need, so they work only on an instance built with a matching
 * target; any other target fails with ClassCastException. Within this class kind is read only by
 * the kind constructor, onApplyInsets and onSwipeAction, which branch on it. decodeMatrix needs
 * the Reed-Solomon decoder that the kind constructor makes for unlisted kinds, and randomBytes
 * needs the generator built by the SecureRandom constructor.
 */
package app.common

import accessibility.ViewCommand

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import arrays.ArrayUtils

import binder.ParcelUtils

import cache.TimedCache

import checks.Preconditions

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.gson.internal.ObjectConstructor

import compat.ContentInfoImpl

import cryptoapi.SupplierFactory

import datamatrix.BlockGroup
import datamatrix.DataBlock
import datamatrix.DataRecord
import datamatrix.DecodedBitStreamParser
import datamatrix.EcBlock
import datamatrix.SymbolVersion

import decoding.ChecksumException
import decoding.FormatException

import digest.HashFunction

import enums.EnumOrdinals

import galois.GaloisField
import galois.ReedSolomonException

import insets.PaddingInsetsListener
import insets.RelativePadding

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Objects
import java.util.Vector
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac

import jca.JcaHelper

import layout.ChildLayoutParams

import matrix.BitMatrix
import matrix.DecoderResult

import random.DeterministicRandom

import reedsolomon.ReedSolomonDecoder

import remote.RemoteTask

import request.CertificateRequest

import service.ServiceClient
import service.ServiceProxy

import support.ContentInfoApi
import support.PagerAccessibility
import support.RequestParcel

import tasks.TaskCompletion

import text.EditTextWrapper

import threads.WorkerThreadFactory

import time.TimeSource

import tls.ClientSession
import tls.JsseUtils
import tls.NoAuthentication
import tls.SignatureScheme

import tlscrypto.Credentials
import tlscrypto.CryptoSupplier

import tlsprotocol.ContextImpl
import tlsprotocol.ProtocolVersion
import tlsprotocol.TlsContext
import tlsprotocol.TlsFatalAlert
import tlsprotocol.TlsUtils

import util.BitSource
import util.MessageDispatcher

import view.ContentInfoBuilder
import view.ContentInfoHolder
import view.FocusTask
import view.Insets
import view.InsetsListener
import view.ViewCompatState

/**
 * Multi-purpose component; [kind] selects which role [target] plays.
 */
open class ComponentDispatcher(@JvmField val kind: Int, @JvmField var target: Any?) :
    ViewCommand,
    InsetsListener,
    JcaHelper,
    SupplierFactory,
    ContentInfoBuilder,
    ObjectConstructor<Any?>,
    PaddingInsetsListener,
    RemoteTask {

    /**
     * Fills target from kind alone. Kind 8 leaves it null, 11 makes a TimedCache on the default
     * time source with minute units, and 19 makes an empty insertion-ordered set. Every other kind
     * gets a Reed-Solomon decoder over the Data Matrix 256-element field, which is the target
     * decodeMatrix casts to.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            8 -> {}
            11 -> target = TimedCache(TimeSource.DEFAULT, TimeUnit.MINUTES)
            19 -> target = LinkedHashSet<Any?>()
            else -> target = ReedSolomonDecoder(8, GaloisField.DATA_MATRIX_256)
        }
    }

    /**
     * Kind 17 wraps an executor with no core threads and no thread limit. The SynchronousQueue
     * holds no tasks, so each submit either hands the task to an idle thread or starts a new
     * thread from threadFactory. Threads that stay idle for 60 seconds end.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        17,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    /**
     * Kind 15 holds a platform ContentInfo.Builder made from the clip and flags. setLinkUri,
     * setFlags, setExtras and build2 all cast target back to that builder.
     */
    constructor(data: ClipData?, flags: Int) : this(15, ContentInfoApi.createBuilder(data, flags))

    constructor(text: EditText?) : this(26, null) {
        // A null EditText makes construction fail here with this message, before any wrapper
        // exists.
        Preconditions.checkNotNull(text, "editText cannot be null")
        target = EditTextWrapper(text)
    }

    /**
     * Kind 13 builds the DeterministicRandom that randomBytes reads from. A 32-byte seed is drawn
     * from random first, and random is then also handed to a kind 3 instance and to
     * DeterministicRandom itself.
     */
    constructor(random: SecureRandom, bytes: ByteArray?) : this(13, null) {
        val seed = ByteArray(32)
        random.nextBytes(seed)
        val source = ComponentDispatcher(3, random)
        val bytesCopy = ArrayUtils.cloneBytes(bytes)
        val digest = HashFunction()
        target = DeterministicRandom(random, BlockGroup(source), DataRecord(digest, seed, bytesCopy, 2))
    }

    /**
     * Kind 0 turns a set of ComponentEntry items into a key-to-value HashMap. For duplicate keys
     * the entry iterated last wins, and an empty set gives an empty map. Items of any other type
     * fail with ClassCastException when the loop reads them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: Set<*>) : this(0, null) {
        target = HashMap<Any?, Any?>()
        for (entry in entries as Set<ComponentEntry>) {
            val registry = target as HashMap<Any?, Any?>
            registry[entry.key] = entry.value
        }
    }

    /**
     * Copies selected insets into the bottom bar and returns them unconsumed. The bottom inset is
     * copied into x0 when q0 is set, and the left and right insets into z0 and y0 under r0 and s0.
     * A changed left or right value calls cancel on h0 and g0 when they are non-null and then
     * calls J() before I(); for example z0 of 0 with a left inset of 24 does this. A changed
     * bottom inset alone triggers none of it.
     */
    override fun applyBottomAppBarInsets(view: View, insets: Insets, initialPadding: RelativePadding): Insets {
        val bottomBar = target as BottomAppBar
        if (bottomBar.q0) bottomBar.x0 = insets.getBottomInset()
        var paddingUpdated = false
        if (bottomBar.r0) {
            paddingUpdated = bottomBar.z0 != insets.getLeftInset()
            bottomBar.z0 = insets.getLeftInset()
        }
        var paddingUpdated2 = false
        if (bottomBar.s0) {
            paddingUpdated2 = bottomBar.y0 != insets.getRightInset()
            bottomBar.y0 = insets.getRightInset()
        }
        if (paddingUpdated || paddingUpdated2) {
            val animator = bottomBar.h0
            animator?.cancel()
            val animator2 = bottomBar.g0
            animator2?.cancel()
            bottomBar.J()
            bottomBar.I()
        }
        return insets
    }

    /**
     * Forwards to the builder created by the ClipData constructor; on an instance of another kind
     * the cast fails.
     */
    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Like every JCA getter below, this asks the target Provider directly for the algorithm, so no
     * other installed provider is consulted. An algorithm the provider lacks raises
     * NoSuchAlgorithmException.
     */
    override fun getMac(algorithm: String?): Mac? {
        return Mac.getInstance(algorithm, target as Provider)
    }

    /**
     * Kind 5 treats target as a CoordinatorLayout and every other kind as a
     * CollapsingToolbarLayout. Both branches store the new insets and request layout only when the
     * insets differ from the stored ones, so repeated identical dispatches do no layout work.
     */
    override fun onApplyInsets(view: View, insets: Insets): Insets? {
        when (kind) {
            5 -> {
                val coordinatorLayout = target as CoordinatorLayout
                if (!Objects.equals(coordinatorLayout.u, insets)) {
                    coordinatorLayout.u = insets
                    // Drawing stays enabled while there is a top inset or a background. With a top
                    // inset of 0 and no background the layout sets willNotDraw, so its onDraw is
                    // skipped.
                    val z = insets.getTopInset() > 0
                    coordinatorLayout.v = z
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.background == null)
                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount = coordinatorLayout.childCount
                        for (index in 0 until childCount) {
                            val child = coordinatorLayout.getChildAt(index)
                            ViewCompatState.properties
                            if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null
                                && impl.isConsumed()
                            ) {
                                break
                            }
                        }
                    }
                    // Layout is requested only inside the change check, after the new insets and
                    // the top-inset flag are stored.
                    coordinatorLayout.requestLayout()
                }
                // The insets are returned unconsumed, so later dispatch still sees them.
                return insets
            }
            else -> {
                val collapsingToolbarLayout = target as CollapsingToolbarLayout
                ViewCompatState.properties
                // A layout that does not fit system windows records null. Switching
                // fitsSystemWindows on later therefore counts as a change the next time insets
                // arrive.
                val layoutInsets = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(collapsingToolbarLayout.H, layoutInsets)) {
                    collapsingToolbarLayout.H = layoutInsets
                    collapsingToolbarLayout.requestLayout()
                }
                // Unlike the kind 5 branch, this branch returns the insets with their system
                // window insets consumed.
                return insets.impl.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Handles an accessibility swipe action. Kind 4 asks the pager held in target to move to the
     * item after the one the given ViewPager2 shows, and returns true even when y is false and
     * nothing moves. Other kinds run the dismiss path of a SwipeDismissBehavior and return false
     * when w(view) rejects the view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSwipeAction(view: View): Boolean {
        var z = true
        when (kind) {
            4 -> {
                // The next index comes from the view passed in, not from the pager in target; for
                // a current item of 3 the move asks for item 4.
                val nextItem = (view as ViewPager2).currentItem + 1
                val viewPager2 = (target as PagerAccessibility).pager as ViewPager2
                if (viewPager2.y) {
                    viewPager2.b(nextItem, true)
                }
                return true
            }
            else -> {
                val swipeDismissBehavior = target as SwipeDismissBehavior<View>
                if (swipeDismissBehavior.w(view)) {
                    ViewCompatState.properties
                    // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
                    val isRtl = view.layoutDirection == 1
                    // With a width of 300, d equal to 1 and a left-to-right layout, the view is
                    // offset by -300. With d equal to 0 in the same layout it is offset by +300.
                    val swipeDirection = swipeDismissBehavior.d
                    // Slide the view out to the side it is dismissed towards.
                    view.offsetLeftAndRight(
                        if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width
                        else view.width
                    )
                    // The view is moved and made fully transparent before the listener runs, so
                    // onDismiss sees it in its final state; a null listener is skipped.
                    view.alpha = 0.0f
                    swipeDismissBehavior.listener?.onDismiss(view)
                } else {
                    z = false
                }
                return z
            }
        }
    }

    /**
     * Signature lookup bound to the target Provider, with the same failure behaviour as getMac.
     */
    override fun getSignature(algorithm: String?): Signature? {
        return Signature.getInstance(algorithm, target as Provider)
    }

    override fun getAlgorithmParameters(algorithm: String?): AlgorithmParameters? {
        return AlgorithmParameters.getInstance(algorithm, target as Provider)
    }

    override fun getCipher(algorithm: String?): Cipher? {
        return Cipher.getInstance(algorithm, target as Provider)
    }

    override fun getKeyPairGenerator(algorithm: String?): KeyPairGenerator? {
        return KeyPairGenerator.getInstance(algorithm, target as Provider)
    }

    override fun getCertificateFactory(): CertificateFactory? {
        return CertificateFactory.getInstance("", target as Provider)
    }

    override fun getKeyAgreement(algorithm: String?): KeyAgreement? {
        return KeyAgreement.getInstance(algorithm, target as Provider)
    }

    override fun getMessageDigest(algorithm: String?): MessageDigest? {
        return MessageDigest.getInstance(algorithm, target as Provider)
    }

    /**
     * Unlike the sibling getters this one declares a non-null result, which KeyFactory.getInstance
     * supplies whenever it does not throw.
     */
    override fun getKeyFactory(algorithm: String?): KeyFactory {
        return KeyFactory.getInstance(algorithm, target as Provider)
    }

    /**
     * Builds the platform ContentInfo from the state gathered so far and wraps it twice. Calls to
     * setLinkUri, setFlags and setExtras must come before this call to be part of the result.
     */
    override fun build2(): ContentInfoHolder {
        return ContentInfoHolder(
            ContentInfoImpl((target as ContentInfo.Builder).build())
        )
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    /**
     * Hands this instance to the new supplier, so the supplier works with this dispatcher and its
     * target.
     */
    override fun createSupplier(): CryptoSupplier {
        return CryptoSupplier(
            2,
            this
        )
    }

    /**
     * Invokes the no-argument constructor held in target and turns every failure into an unchecked
     * error. InstantiationException is wrapped in a RuntimeException. For
     * InvocationTargetException the wrapped exception is unwrapped, so the cause is what the
     * constructor itself threw. IllegalAccessException becomes an AssertionError, and a null
     * target fails with NullPointerException from the non-null assertion.
     */
    override fun construct(): Any? {
        val constructor = target as Constructor<*>?
        try {
            return constructor!!.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (
            e: InvocationTargetException
        ) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    /**
     * Sends target as a one-way binder call through the client's proxy and then completes the
     * task. The parcel holds the interface token, then either 1 followed by the request's parcel
     * form, or 0 when target is null.
     */
    fun submitTransaction(client: Any?, completion: Any?) {
        val serviceClient = client as ServiceClient
        val taskCompletion = completion as TaskCompletion?
        val stub = serviceClient.r() as ServiceProxy
        val extra = Parcel.obtain()
        extra.writeInterfaceToken(stub.descriptor)
        ParcelUtils.initialized
        val request = target as RequestParcel?
        if (request == null) {
            extra.writeInt(0)
        } else {
            extra.writeInt(1)
            request.writeToParcel(extra, 0)
        }
        try {
            // Transaction code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel is
            // passed and the call does not wait for the remote side.
            stub.remote.transact(1, extra, null, 1)
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            extra.recycle()
        }
        // Runs only when transact returns normally; if transact throws, the completion is never
        // set. A null completion fails here, after the call has already gone out.
        taskCompletion!!.setResult(null)
    }

    /**
     * Reads the codewords of a Data Matrix symbol from [bits], corrects errors block by block
     * and decodes the corrected bytes into text and byte segments.
     */
    @Throws(ChecksumException::class, FormatException::class)
    fun decodeMatrix(bits: BitMatrix): DecoderResult {
        // parser.first supplies the row and column counts of the grid being read. A set bit in
        // parser.second makes the sweep skip that position, and parser.third gives the symbol
        // version that fixes the expected codeword count.
        val parser = DataRecord(bits)
        val version = parser.third as SymbolVersion
        val totalCodewords = version.totalCodewords
        val codewordBytes = ByteArray(totalCodewords)
        val mappingMatrix = parser.first as BitMatrix
        val numRows = mappingMatrix.height
        var column = 0
        var corner1Read = false
        var resultOffset = 0
        var corner2Read = false
        var corner3Read = false
        var corner4Read = false
        // Placement follows the Data Matrix module order. The walk starts at row 4, column 0 and
        // moves along diagonals, and each of the four corner patterns below is read at most once
        // thanks to its flag.
        var row = 4
        var numColumns: Int
        do {
            numColumns = mappingMatrix.width
            // Corner 1 applies when the walk reaches row numRows at column 0. Its eight modules
            // come from the bottom-left corner and the right edge, and they are packed most
            // significant bit first.
            if (row == numRows && column == 0 && !corner1Read) {
                // Corner case 1
                var currentByte = (if (parser.readModule(numRows - 1, 0, numRows, numColumns)) 1 else 0) shl 1
                if (parser.readModule(numRows - 1, 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(numRows - 1, 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                codewordBytes[resultOffset] = currentByte.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner1Read = true
            } else if (row == numRows - 2 && column == 0 && (numColumns and 3) != 0 && !corner2Read) {
                // Corner case 2
                var currentByte = (if (parser.readModule(numRows - 3, 0, numRows, numColumns)) 1 else 0) shl 1
                // Corner 2 is used only when the column count is not a multiple of 4. For example
                // 14 columns qualify because 14 and 3 is 2. It reads three modules up the left
                // column, then five along the top and right edge.
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                codewordBytes[resultOffset] = currentByte.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner2Read = true
            } else if (row == numRows + 4 && column == 2 && (numColumns and 7) == 0 && !corner3Read) {
                // Corner case 3
                var currentByte = (if (parser.readModule(numRows - 1, 0, numRows, numColumns)) 1 else 0) shl 1
                // Corner 3 needs a column count divisible by 8 and is met at row numRows + 4,
                // column 2, a position outside the grid that the sweep passes through.
                if (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 3, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                codewordBytes[resultOffset] = currentByte.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner3Read = true
            } else if (row == numRows - 2 && column == 0 && (numColumns and 7) == 4 && !corner4Read) {
                // Corner case 4
                var currentByte = (if (parser.readModule(numRows - 3, 0, numRows, numColumns)) 1 else 0) shl 1
                // Corner 4 needs a column count that leaves 4 when divided by 8, such as 12. It
                // shares its start position with corner 2, but since 12 and 3 is 0, the two
                // corners never apply to the same grid.
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                currentByte = currentByte shl 1
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) currentByte = currentByte or 1
                codewordBytes[resultOffset] = currentByte.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner4Read = true
            } else {
                // A position is read only if it lies inside the grid and its bit in readMatrix is
                // clear. Positions off the edge are stepped over, so a diagonal may start or end
                // outside the grid.
                val readMatrix = parser.second as BitMatrix
                // Sweep upward diagonally
                while (true) {
                    if (row < numRows && column >= 0 && !readMatrix.get(column, row)) {
                        // readCodeword receives the anchor position and the grid size and returns
                        // one codeword, which is stored in reading order.
                        codewordBytes[resultOffset] = parser.readCodeword(row, column, numRows, numColumns).toByte()
                        resultOffset++
                    }
                    val nextRow = row - 2
                    val nextColumn = column + 2
                    // Example on a 10 by 10 grid starting at (4,0): the upward sweep reads at
                    // (4,0), (2,2) and (0,4), then stops because the next row would be -2.
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break
                    }
                    row = nextRow
                    column = nextColumn
                }
                // One row up and five columns right gives the start of the downward diagonal.
                // After the example above that start is (-1,9), which is outside, so its read is
                // skipped and reading resumes at (1,7).
                row--
                column += 5
                // Sweep downward diagonally
                while (true) {
                    if (row >= 0 && column < numColumns && !readMatrix.get(column, row)) {
                        codewordBytes[resultOffset] = parser.readCodeword(row, column, numRows, numColumns).toByte()
                        resultOffset++
                    }
                    val nextRow = row + 2
                    val nextColumn = column - 2
                    // Continuing the example, the sweep reads (1,7), (3,5), (5,3) and (7,1), then
                    // stops because the next column would be -1.
                    if (nextRow >= numRows || nextColumn < 0) {
                        break
                    }
                    row = nextRow
                    column = nextColumn
                }
                // Five rows down and one column left gives the next upward start, (12,0) in the
                // example. The outer loop continues while either coordinate is still below its
                // limit.
                row += 5
                column--
            }
        } while (row < numRows || column < numColumns)

        // A read count that differs from the version's totalCodewords means the grid was misread,
        // and decoding stops with FormatException.
        if (resultOffset != version.totalCodewords) {
            throw FormatException.getFormatInstance()
        }

        // Separate the codewords into data blocks
        val ecBlocks = version.ecBlocks
        @Suppress("UNCHECKED_CAST")
        val ecBlockArray = ecBlocks.blocks as Array<EcBlock>
        // The block count is the sum of counts over all EC block groups. Each block is sized to
        // its own data count plus the shared EC codeword count.
        var totalBlocks = 0
        for (ecBlock in ecBlockArray) {
            totalBlocks += ecBlock.count
        }
        val resultBlocks: Array<DataBlock?> = arrayOfNulls(totalBlocks)
        var numResultBlocks = 0
        for (ecBlock in ecBlockArray) {
            for (count in 0 until ecBlock.count) {
                val dataSize = ecBlock.dataCodewords
                val blockBytes = ByteArray(ecBlocks.ecCodewords + dataSize)
                resultBlocks[numResultBlocks] = DataBlock(dataSize, blockBytes)
                numResultBlocks++
            }
        }
        val ecCodewords = ecBlocks.ecCodewords
        // This value is the data codeword count of block 0. Each block gets one fewer than that in
        // the first round-robin pass, and the last data codeword is placed separately below.
        val shorterBlocksTotalCodewords = resultBlocks[0]!!.codewords.size - ecCodewords
        val shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - 1
        var rawCodewordsOffset = 0
        // Codewords are dealt out round-robin. With 2 blocks, raw codewords 0, 1, 2 and 3 go to
        // block 0 index 0, block 1 index 0, block 0 index 1 and block 1 index 1.
        for (i in 0 until shorterBlocksNumDataCodewords) {
            for (j in 0 until numResultBlocks) {
                resultBlocks[j]!!.codewords[i] = codewordBytes[rawCodewordsOffset]
                rawCodewordsOffset++
            }
        }
        // Version 24 interleaves its longer blocks differently
        val specialVersion = version.number == 24
        // For version 24 only the first 8 blocks get this extra data codeword; for every other
        // version every block gets one.
        val numLongerBlocks = if (specialVersion) 8 else numResultBlocks
        for (j in 0 until numLongerBlocks) {
            resultBlocks[j]!!.codewords[shorterBlocksNumDataCodewords] = codewordBytes[rawCodewordsOffset]
            rawCodewordsOffset++
        }
        val max = resultBlocks[0]!!.codewords.size
        for (i in shorterBlocksTotalCodewords until max) {
            for (j in 0 until numResultBlocks) {
                // For version 24 the EC round starts at block 8 and wraps around, and blocks after
                // index 7 write one index earlier so their EC codewords follow their shorter data
                // part. With 10 blocks, j = 0 fills block 8 and j = 2 fills block 0.
                val jOffset = if (specialVersion) (j + 8) % numResultBlocks else j
                val iOffset = if (specialVersion && jOffset > 7) i - 1 else i
                resultBlocks[jOffset]!!.codewords[iOffset] = codewordBytes[rawCodewordsOffset]
                rawCodewordsOffset++
            }
        }
        // Codewords left over after the split raise IllegalArgumentException.
        if (rawCodewordsOffset != totalCodewords) {
            throw IllegalArgumentException()
        }

        var totalBytes = 0
        for (j in 0 until totalBlocks) {
            totalBytes += resultBlocks[j]!!.numDataCodewords
        }
        val resultBytes = ByteArray(totalBytes)
        for (j in 0 until totalBlocks) {
            val dataBlock = resultBlocks[j]!!
            val dataBytes = dataBlock.codewords
            val numDataBytes = dataBlock.numDataCodewords
            val length = dataBytes.size
            val data = IntArray(length)
            for (i in 0 until length) {
                // Kotlin bytes are signed, so the mask turns, for example, byte -1 into 255 for
                // the field arithmetic.
                data[i] = dataBytes[i].toInt() and 0xFF
            }
            // The decoder corrects the block in place, given the count of EC codewords, which is
            // size minus data count; a block of 5 data and 7 EC codewords passes 7. A block that
            // cannot be corrected becomes a ChecksumException.
            try {
                (target as ReedSolomonDecoder).decode(data, dataBytes.size - numDataBytes)
            } catch (ignored: ReedSolomonException) {
                throw ChecksumException.getChecksumInstance()
            }
            // Only the data part is copied back; the corrected EC codewords are dropped.
            for (i in 0 until numDataBytes) {
                dataBytes[i] = data[i].toByte()
            }
            // De-interleave the data bytes
            for (i in 0 until numDataBytes) {
                // Byte i of block j goes to position i * totalBlocks + j, which undoes the
                // round-robin split. With 2 blocks, the bytes of block 1 land at 1, 3, 5 and so
                // on.
                resultBytes[i * totalBlocks + j] = dataBytes[i]
            }
        }

        // Decode the corrected bytes mode by mode
        val bitSource = BitSource(resultBytes)
        // result receives decoded characters in order. resultTrailer collects text inserted at its
        // front and is appended once, after all segments.
        val result = StringBuilder(100)
        val resultTrailer = StringBuilder(0)
        val byteSegments = ArrayList<ByteArray>(1)
        // Mode 2 runs the ASCII branch and mode 1 ends the outer loop. Any other value goes
        // through EnumOrdinals.ordinal to pick another decoder, and after each such segment the
        // mode returns to 2.
        var mode = 2
        do {
            // nextMode starts at 6, so a latch code that only breaks, such as 240, leaves that
            // value.
            var nextMode = 6
            if (mode == 2) {
                // ASCII
                var upperShift = false
                ascii@ while (true) {
                    var oneByte = bitSource.readBits(8)
                    // Codeword 0 is not valid in ASCII mode.
                    if (oneByte == 0) {
                        throw FormatException.getFormatInstance()
                    }
                    // Values 1 to 128 are one character each, the value minus one, and end the
                    // segment after that single character. For example 66 gives 'A', and after an
                    // upper shift 66 gives character 193.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128
                        }
                        result.append((oneByte - 1).toChar())
                        nextMode = 2
                        break
                    }
                    // 129 is the pad codeword. nextMode 1 stops the outer loop, so anything after
                    // it is ignored.
                    if (oneByte == 129) {
                        nextMode = 1
                        break
                    }
                    // Values 130 to 229 encode two digits as the value minus 130, padded with a
                    // leading zero: 135 appends 05 and 229 appends 99.
                    if (oneByte <= 229) {
                        oneByte -= 130
                        if (oneByte < 10) {
                            result.append('0')
                        }
                        result.append(oneByte)
                    } else {
                        when (oneByte) {
                            230 -> {
                                nextMode = 3
                                break@ascii
                            }
                            231 -> {
                                nextMode = 7
                                break@ascii
                            }
                            // 232 appends the group separator 0x1D, which Data Matrix uses for
                            // FNC1.
                            232 -> result.append('\u001d')
                            // These codes are accepted and skipped without output.
                            233, 234, 241 -> {}
                            // Upper shift adds 128 to the next single character decoded in this
                            // segment.
                            235 -> upperShift = true
                            236 -> {
                                result.append("")
                                resultTrailer.insert(0, "")
                            }
                            237 -> {
                                result.append("")
                                resultTrailer.insert(0, "")
                            }
                            238 -> {
                                nextMode = 5
                                break@ascii
                            }
                            239 -> {
                                nextMode = 4
                                break@ascii
                            }
                            // 240 leaves nextMode at its starting value of 6.
                            240 -> break@ascii
                            else -> if (oneByte != 254 || bitSource.available() != 0) {
                                // 254 is accepted only as the last codeword. Every unlisted value,
                                // and 254 with bits still left, is a format error.
                                throw FormatException.getFormatInstance()
                            }
                        }
                    }
                    // Digit pairs and control codes keep reading within this segment until the
                    // bits run out, which also ends the outer loop.
                    if (bitSource.available() <= 0) {
                        nextMode = 2
                        break
                    }
                }
                mode = nextMode
            } else {
                // The mode is turned into an ordinal, and ordinals 2 to 6 choose the decoders
                // labelled below; any other ordinal raises FormatException.
                val ordinal = EnumOrdinals.ordinal(mode)
                if (ordinal == 2) {
                    // C40
                    val cValues = IntArray(3)
                    var upperShift = false
                    var shift = 0
                    do {
                        // A single remaining byte cannot hold a two-byte triple, so the segment
                        // ends. 254 also ends it, as the unlatch back to ASCII.
                        if (bitSource.available() == 8) {
                            break
                        }
                        val firstByte = bitSource.readBits(8)
                        if (firstByte == 254) {
                            break
                        }
                        // Two bytes carry three values. Values 0 to 2 pick the shift set for the
                        // value that follows, and the rest are basic characters.
                        DecodedBitStreamParser.parseTwoBytes(firstByte, bitSource.readBits(8), cValues)
                        for (i in 0 until 3) {
                            var cValue = cValues[i]
                            if (shift != 0) {
                                when (shift) {
                                    // Shift 1 appends the value itself as a character, plus 128
                                    // after an upper shift.
                                    1 -> if (!upperShift) {
                                        result.append(cValue.toChar())
                                    } else {
                                        cValue += 128
                                        result.append(cValue.toChar())
                                        upperShift = false
                                    }
                                    // In shift 2, values below 27 index the C40_SHIFT2 table, 27
                                    // appends the group separator 0x1D and 30 sets upper shift.
                                    // Any other value is a format error.
                                    2 -> if (cValue < 27) {
                                        var c40char = DecodedBitStreamParser.C40_SHIFT2[cValue]
                                        if (upperShift) {
                                            c40char += 128
                                            result.append(c40char.toChar())
                                            upperShift = false
                                        } else {
                                            result.append(c40char.toChar())
                                        }
                                    } else if (cValue != 27) {
                                        if (cValue != 30) {
                                            throw FormatException.getFormatInstance()
                                        }
                                        upperShift = true
                                    } else {
                                        result.append('\u001d')
                                    }
                                    // Shift 3 adds 96, so value 1 gives 'a'; after an upper shift
                                    // it adds 224 instead.
                                    3 -> if (upperShift) {
                                        cValue += 224
                                        result.append(cValue.toChar())
                                        upperShift = false
                                    } else {
                                        cValue += 96
                                        result.append(cValue.toChar())
                                    }
                                    else -> throw FormatException.getFormatInstance()
                                }
                                // A shift applies to one value only and is cleared after it.
                                shift = 0
                            } else if (cValue < 3) {
                                shift = cValue + 1
                            } else {
                                // Basic values run from 3 to 39 and are looked up in C40_BASIC.
                                if (cValue >= 40) {
                                    throw FormatException.getFormatInstance()
                                }
                                var c40char = DecodedBitStreamParser.C40_BASIC[cValue]
                                if (upperShift) {
                                    c40char += 128
                                    result.append(c40char.toChar())
                                    upperShift = false
                                } else {
                                    result.append(c40char.toChar())
                                }
                            }
                        }
                    } while (bitSource.available() > 0)
                } else if (ordinal == 3) {
                    // Text
                    val cValues = IntArray(3)
                    // Text mode uses the same triple, shift and upper shift handling as C40 but
                    // with its own tables. Shift 3 here allows only values below 32, taken from
                    // TEXT_SHIFT3.
                    var upperShift = false
                    var shift = 0
                    do {
                        if (bitSource.available() == 8) {
                            break
                        }
                        val firstByte = bitSource.readBits(8)
                        if (firstByte == 254) {
                            break
                        }
                        DecodedBitStreamParser.parseTwoBytes(firstByte, bitSource.readBits(8), cValues)
                        for (i in 0 until 3) {
                            var cValue = cValues[i]
                            if (shift != 0) {
                                when (shift) {
                                    1 -> if (!upperShift) {
                                        result.append(cValue.toChar())
                                    } else {
                                        cValue += 128
                                        result.append(cValue.toChar())
                                        upperShift = false
                                    }
                                    2 -> if (cValue >= 27) {
                                        if (cValue != 27) {
                                            if (cValue != 30) {
                                                throw FormatException.getFormatInstance()
                                            }
                                            upperShift = true
                                        } else {
                                            // 29 is the same group separator that C40 appends as
                                            // 0x1D.
                                            result.append(29.toChar())
                                        }
                                    } else {
                                        var textChar = DecodedBitStreamParser.TEXT_SHIFT2[cValue]
                                        if (upperShift) {
                                            textChar += 128
                                            result.append(textChar.toChar())
                                            upperShift = false
                                        } else {
                                            result.append(textChar.toChar())
                                        }
                                    }
                                    3 -> {
                                        if (cValue >= 32) {
                                            throw FormatException.getFormatInstance()
                                        }
                                        var textChar = DecodedBitStreamParser.TEXT_SHIFT3[cValue]
                                        if (upperShift) {
                                            textChar += 128
                                            result.append(textChar.toChar())
                                            upperShift = false
                                        } else {
                                            result.append(textChar.toChar())
                                        }
                                    }
                                    else -> throw FormatException.getFormatInstance()
                                }
                                shift = 0
                            } else if (cValue < 3) {
                                shift = cValue + 1
                            } else {
                                if (cValue >= 40) {
                                    throw FormatException.getFormatInstance()
                                }
                                var textChar = DecodedBitStreamParser.TEXT_BASIC[cValue]
                                if (upperShift) {
                                    textChar += 128
                                    result.append(textChar.toChar())
                                    upperShift = false
                                } else {
                                    result.append(textChar.toChar())
                                }
                            }
                        }
                    } while (bitSource.available() > 0)
                } else if (ordinal == 4) {
                    // ANSI X12
                    val cValues = IntArray(3)
                    do {
                        // X12 ends the same way as C40: on a single final byte or on the unlatch
                        // value 254.
                        if (bitSource.available() == 8) {
                            break
                        }
                        val firstByte = bitSource.readBits(8)
                        if (firstByte == 254) {
                            break
                        }
                        DecodedBitStreamParser.parseTwoBytes(firstByte, bitSource.readBits(8), cValues)
                        for (i in 0 until 3) {
                            val cValue = cValues[i]
                            // Values 0 to 3 map to carriage return, '*', '>' and space. Values 4
                            // to 13 give digits (4 + 44 is 48, '0'), values 14 to 39 give capitals
                            // (14 + 51 is 65, 'A'), and 40 or more is a format error.
                            val ansiChar = when (cValue) {
                                0 -> '\r'
                                1 -> '*'
                                2 -> '>'
                                3 -> {
                                    result.append(' ')
                                    // continue skips the shared append below, because the space is
                                    // already written.
                                    continue
                                }
                                else -> if (cValue < 14) {
                                    (cValue + 44).toChar()
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatException.getFormatInstance()
                                    }
                                    (cValue + 51).toChar()
                                }
                            }
                            result.append(ansiChar)
                        }
                    } while (bitSource.available() > 0)
                } else if (ordinal == 5) {
                    // EDIFACT
                    edifact@ while (bitSource.available() > 16) {
                        // EDIFACT reads groups of four 6-bit values, three bytes at a time, and
                        // only while more than 16 bits remain; whatever is left goes back to ASCII
                        // mode.
                        for (i in 0 until 4) {
                            var edifactValue = bitSource.readBits(6)
                            // 31 is the unlatch value. The rest of the current byte is skipped so
                            // the next segment starts on a byte boundary; at a bit offset of 6,
                            // for example, the last 2 bits are dropped.
                            if (edifactValue == 31) {
                                val bitsLeft = 8 - bitSource.bitOffset
                                if (bitsLeft != 8) {
                                    bitSource.readBits(bitsLeft)
                                }
                                break@edifact
                            }
                            // Values without bit 0x20 get bit 0x40 added, so 1 becomes 65, 'A',
                            // while 33 stays 33, '!'.
                            if ((edifactValue and 0x20) == 0) {
                                edifactValue = edifactValue or 0x40
                            }
                            result.append(edifactValue.toChar())
                        }
                        if (bitSource.available() <= 0) {
                            break
                        }
                    }
                } else {
                    if (ordinal != 6) {
                        throw FormatException.getFormatInstance()
                    }
                    // Base 256
                    var codewordPosition = bitSource.byteOffset
                    // The length codeword is unrandomized with its position, byteOffset plus one,
                    // and each later byte uses the next position.
                    val firstByte = bitSource.readBits(8)
                    var randomizePosition = codewordPosition + 2
                    var count = DecodedBitStreamParser.unrandomize255State(firstByte, codewordPosition + 1)
                    // A length of 0 means the field runs to the end of the data. A value of 250 or
                    // more means a second length byte follows: a first value of 251 and a second
                    // of 10 give (251 - 249) * 250 + 10 = 510 bytes.
                    if (count == 0) {
                        count = bitSource.available() / 8
                    } else if (count >= 250) {
                        count -= 249
                        val secondByte = bitSource.readBits(8)
                        codewordPosition += 3
                        count = count * 250 + DecodedBitStreamParser.unrandomize255State(secondByte, randomizePosition)
                        // After two length bytes the data starts at byteOffset plus 3. After one
                        // length byte it starts at plus 2, the value randomizePosition already
                        // holds.
                        randomizePosition = codewordPosition
                    }
                    if (count < 0) {
                        throw FormatException.getFormatInstance()
                    }
                    val bytes = ByteArray(count)
                    var index = 0
                    while (index < count) {
                        // A count larger than the bytes that remain is a format error rather than
                        // a short read.
                        if (bitSource.available() < 8) {
                            throw FormatException.getFormatInstance()
                        }
                        bytes[index] =
                            DecodedBitStreamParser.unrandomize255State(bitSource.readBits(8), randomizePosition).toByte()
                        index++
                        randomizePosition++
                    }
                    // The raw bytes are kept as a segment and also appended to the text, mapped
                    // one to one through ISO-8859-1.
                    byteSegments.add(bytes)
                    try {
                        result.append(java.lang.String(bytes, "ISO8859_1").toString())
                    } catch (e: UnsupportedEncodingException) {
                        throw IllegalStateException("Platform does not support required encoding: $e")
                    }
                }
                // Every non-ASCII segment returns to ASCII mode afterwards.
                mode = 2
            }
        } while (mode != 1 && bitSource.available() > 0)
        // The trailer, built by inserting at its front, goes after all decoded segments.
        if (resultTrailer.length > 0) {
            result.append(resultTrailer)
        }
        val text = result.toString()
        // An empty segment list is reported as null. The result also carries the corrected data
        // bytes.
        val segments = if (byteSegments.isEmpty()) null else byteSegments
        return DecoderResult(resultBytes, text, segments, null)
    }

    /**
     * Reads the negotiated protocol version from the security parameters; target must be the
     * ContextImpl class behind TlsContext.
     */
    fun getSecurityParameters(): ProtocolVersion? {
        return ((target as TlsContext) as ContextImpl).getSecurityParameters().negotiatedVersion
    }

    companion object {
        /**
         * Builds a kind 18 instance around a platform CollectionItemInfo, with the heading flag
         * passed to obtain always false.
         */
        @JvmStatic
        fun collectionItemInfo(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): ComponentDispatcher {
            return ComponentDispatcher(
                18,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            )
        }
    }

    /**
     * Returns b bytes from the DeterministicRandom set up by the SecureRandom constructor. A b of
     * 0 gives an empty array, and a negative b raises NegativeArraySizeException.
     */
    fun randomBytes(b: Int): ByteArray {
        val res = ByteArray(b)
        (target as DeterministicRandom).nextBytes(res)
        return res
    }

    /**
     * Chooses client credentials for a certificate request on the session held in target. The
     * peer's signature algorithm lists are filtered and stored in the session's signature state.
     * Then one of three paths runs: TLS 1.3, versions that allow signature_algorithms, or older
     * versions that go by certificate types only. Each path returns null when nothing fits or when
     * the key manager picks nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun selectCredentials(message: CertificateRequest): Credentials? {
        val thisC = target as ClientSession
        val helper = thisC.manager.getSignatureFilter()
        val parameters = (thisC.context as ContextImpl).getHandshakeParameters()

        val clientVersion = parameters.negotiatedVersion
        val tls13 = TlsUtils.isTls13(clientVersion)
        val clientSigAlgs = parameters.clientSigAlgs
        val clientSigAlgsCert = parameters.clientSigAlgsCert
        val peerSigAlgs = helper.filter(clientSigAlgs)
        val signatureState = thisC.signatureState
        signatureState.peerSigAlgs = peerSigAlgs
        // When the peer's two lists are the same object, the filtered list is reused. The FINEST
        // logging below checks this by identity, so the list is not printed twice.
        signatureState.peerSigAlgsCert =
            if (clientSigAlgs === clientSigAlgsCert) signatureState.peerSigAlgs as List<*>
            else helper.filter(clientSigAlgsCert)
        if (ClientSession.LOG.isLoggable(Level.FINEST)) {
            ClientSession.LOG.finest(
                JsseUtils.formatSignatureAlgorithms("Peer signature_algorithms", signatureState.peerSigAlgs as List<*>)
            )
            val peerSigAlgsCert = signatureState.peerSigAlgsCert as List<*>
            if (peerSigAlgsCert !== signatureState.peerSigAlgs as List<*>) {
                ClientSession.LOG.finest(
                    JsseUtils.formatSignatureAlgorithms("Peer signature_algorithms_cert", peerSigAlgsCert)
                )
            }
        }

        // A filter whose authentication is NoAuthentication makes the client send no certificate.
        if (NoAuthentication.instance === helper.authentication) {
            return null
        }

        val certificateAuthorities = JsseUtils.toPrincipals(message.authorities as Vector<*>?)
        val requestContext = TlsUtils.cloneBytes(message.requestContext as ByteArray?)
        // TLS 1.3 requires a request context and earlier versions must not have one; a mismatch
        // raises a fatal alert with description 80, internal_error.
        if (tls13 != (requestContext != null)) {
            throw TlsFatalAlert(80.toShort(), null, null)
        }

        val certificateTypes = message.certificateTypes as ShortArray?
        if (tls13 != (certificateTypes == null)) {
            throw TlsFatalAlert(80.toShort(), null, null)
        }

        val credentialInfo = thisC.manager
        if (tls13) {
            // Insertion order keeps the peer's preference order, and for each 1.3 key type only
            // the first eligible scheme is kept.
            val signatureSchemes = LinkedHashMap<String?, SignatureScheme>()
            for (signatureScheme in signatureState.peerSigAlgs as List<SignatureScheme>) {
                if (!signatureScheme.skipTls13) {
                    val details = signatureScheme.details
                    if (details.supportedPost13 && (signatureState.localSigAlgs as List<*>).contains(signatureScheme)) {
                        val keyType = details.keyType13
                        if (signatureSchemes.containsKey(keyType)) {
                            continue
                        }
                        signatureSchemes[keyType] = signatureScheme
                    }
                }
            }
            // No scheme that both sides support means no certificate is offered.
            if (signatureSchemes.isEmpty()) {
                ClientSession.LOG.fine("Client (1.3) found no usable signature schemes")
                return null
            }

            val selectedCredsHolder =
                credentialInfo.chooseCredentials(signatureSchemes.keys.toTypedArray(), certificateAuthorities)
            if (selectedCredsHolder == null) {
                // retainKeyType gets null when nothing was chosen, just as the success path passes
                // the chosen key type.
                ClientSession.retainKeyType(signatureSchemes, null)
                ClientSession.LOG.fine("Client (1.3) did not select any credentials")
                return null
            }

            val selectedKeyType = selectedCredsHolder.first as String?
            ClientSession.retainKeyType(signatureSchemes, selectedKeyType)
            // The key manager must return one of the offered key types; any other value raises a
            // fatal alert.
            val signatureScheme = signatureSchemes[selectedKeyType]
                ?: throw TlsFatalAlert(80.toShort(), "Key manager returned invalid key type", null)

            if (ClientSession.LOG.isLoggable(Level.FINE)) {
                ClientSession.LOG.fine(
                    "Client (1.3) selected credentials for signature scheme '"
                            + signatureScheme
                            + "' (keyType '"
                            + selectedKeyType
                            + "'), with private key algorithm '"
                            + JsseUtils.getPrivateKeyAlgorithm(selectedCredsHolder.second as PrivateKey?) + "'"
                )
            }

            // 1.3 credentials carry the request context taken from the message.
            return JsseUtils.createCredentials13(
                thisC.context, thisC.getCrypto(),
                selectedCredsHolder, signatureScheme.toAlgorithm(), requestContext
            )
        }

        if (TlsUtils.isSignatureAlgorithmsAllowed(clientVersion)) {
            // The map is keyed by details.keyType. Unlike the 1.3 path, the key type is checked
            // before eligibility, and ineligible schemes are never inserted, so an ineligible
            // first scheme does not block a later one with the same key type.
            val signatureSchemes = LinkedHashMap<String?, SignatureScheme>()
            for (signatureScheme in signatureState.peerSigAlgs as List<SignatureScheme>) {
                val keyType = signatureScheme.details.keyType
                if (signatureSchemes.containsKey(keyType)) {
                    continue
                }
                // The low byte of the scheme code picks the needed certificate type. Code 0x0401
                // has low byte 1 and needs type 1, while code 0x0403 has low byte 3 and needs type
                // 64; unlisted bytes give -1 and are skipped.
                val clientSignatureAlgorithm = (signatureScheme.details.code and 0xff).toShort()

                // Certificate type that can carry a key for this signature algorithm
                val tlsKeyType: Int = when (clientSignatureAlgorithm.toInt()) {
                    64 -> 67
                    65 -> 68
                    1, 4, 5, 6, 9, 10, 11 -> 1
                    2 -> 2
                    3, 7, 8 -> 64
                    else -> -1
                }
                // A scheme counts only if the request lists its certificate type and the scheme is
                // enabled locally.
                if (tlsKeyType >= 0 && ArrayUtils.contains(certificateTypes, tlsKeyType.toShort())
                    && (signatureState.localSigAlgs as List<*>).contains(signatureScheme)
                ) {
                    signatureSchemes[keyType] = signatureScheme
                }
            }
            if (signatureSchemes.isEmpty()) {
                ClientSession.LOG.fine("Client (1.2) found no usable signature schemes")
                return null
            }

            val selectedCredsHolder =
                credentialInfo.chooseCredentials(signatureSchemes.keys.toTypedArray(), certificateAuthorities)
            if (selectedCredsHolder == null) {
                ClientSession.retainKeyType(signatureSchemes, null)
                ClientSession.LOG.fine("Client (1.2) did not select any credentials")
                return null
            }

            val selectedKeyType = selectedCredsHolder.first as String?
            ClientSession.retainKeyType(signatureSchemes, selectedKeyType)
            val signatureScheme = signatureSchemes[selectedKeyType]
                ?: throw TlsFatalAlert(80.toShort(), "Key manager returned invalid key type", null)

            if (ClientSession.LOG.isLoggable(Level.FINE)) {
                ClientSession.LOG.fine(
                    "Client (1.2) selected credentials for signature scheme '"
                            + signatureScheme
                            + "' (keyType '"
                            + selectedKeyType
                            + "'), with private key algorithm '"
                            + JsseUtils.getPrivateKeyAlgorithm(selectedCredsHolder.second as PrivateKey?) + "'"
                )
            }

            // These credentials carry no request context, unlike the 1.3 path.
            return JsseUtils.createCredentials(
                thisC.context, thisC.getCrypto(),
                selectedCredsHolder, signatureScheme.toAlgorithm()
            )
        }

        // certificateTypes is non-null here because the check above rejects a missing list outside
        // 1.3. Each certificate type becomes a key type name, and an unlisted type raises
        // IllegalArgumentException.
        val keyTypes = arrayOfNulls<String>(certificateTypes!!.size)
        for (i in certificateTypes.indices) {
            val clientCertificateType = certificateTypes[i]
            JsseUtils.enabled

            keyTypes[i] =
                when (clientCertificateType.toInt()) {
                    1 -> "RSA"
                    2 -> "DSA"
                    64 -> ""
                    else -> throw IllegalArgumentException()
                }
        }
        // An empty type list skips the key manager and returns null. Credentials made here carry
        // no signature algorithm.
        if (keyTypes.size >= 1) {
            val selectedCredsHolder = credentialInfo.chooseCredentials(keyTypes, certificateAuthorities)
            if (selectedCredsHolder != null) {
                return JsseUtils.createCredentials(
                    thisC.context, thisC.getCrypto(),
                    selectedCredsHolder, null
                )
            }
        }
        return null
    }

    /**
     * Posts a message to the handler only when the dispatcher is enabled. The check and the send
     * both run under its lock, so code that changes enabled under the same lock cannot slip in
     * between.
     */
    fun sendPendingMessage() {
        synchronized((target as MessageDispatcher).lock) {
            val thisC = target as MessageDispatcher
            if (thisC.enabled) {
                thisC.handler.obtainMessage(2131362797).sendToTarget()
            }
        }
    }

    /**
     * Picks a view to receive a delayed FocusTask. For a view that is neither in edit mode nor a
     * text editor, it uses the view that currently has focus under the root; otherwise it requests
     * focus on the view itself and uses that view. With no focused view it falls back to the
     * root's android.R.id.content view, and the task is posted only if that view has window focus.
     * A null target does nothing.
     */
    fun requestFocusIfNeeded() {
        val metricContainerView = target as View? ?: return
        val metricContainerView2: View? =
            if (!metricContainerView.isInEditMode && !metricContainerView.onCheckIsTextEditor()) {
                metricContainerView.rootView.findFocus()
            } else {
                metricContainerView.requestFocus()
                metricContainerView
            }
        val metricContainerView3 = metricContainerView2
            ?: metricContainerView.rootView.findViewById<View>(android.R.id.content)
        if (metricContainerView3 != null && metricContainerView3.hasWindowFocus()) {
            metricContainerView3.post(FocusTask(metricContainerView3, 0))
        }
    }
}

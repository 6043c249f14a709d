/*
 * Holds small stateless helpers that each run a short, fixed sequence of calls on the objects
 * passed in. These include joining text on StringBuilder or StringBuffer, reading
 * SharedPreferences with a default, registering BouncyCastle algorithm entries, building router
 * postcards, small int, float and double arithmetic, and indexing lists from the end. The object
 * has no fields, so calls can come in any order and share nothing between them. Helpers that take
 * a builder change it in place, and the returned toString covers everything already in it, not
 * just the text added here. Some helpers finish by returning a new builder, so the caller carries
 * on with that one rather than the one passed in.
 */
package app.shared.outlined.calls

import app.core.json.reader.CharSource
import app.core.json.reader.CharSourceAlt
import app.core.json.reader.names.resolve.NameResolver
import app.core.json.registry.Registration
import app.core.json.registry.RegistryHost

import app.base.common.router.ext.CursorColumns

import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.animation.ScaleAnimation

import androidx.activity.ComponentActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import kt.reflect.MutableProperty
import kt.reflect.full.impl.meta.options.values.OptionHolder
import kt.reflect.full.impl.meta.model.holders.EntryHolder
import kt.reflect.full.impl.meta.model.holders.QueryHolder
import kt.jvm.support.ReflectionSupport
import kt.jvm.support.UpgradeSource

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.Postcard
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Vertex
import com.google.crypto.tink.shaded.protobuf.BinaryWriter
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.fragment.CommonProblemsFragment
import com.solnoren.frame.base.BetterBaseActivity
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfNumber
import com.jeremyliao.liveeventbus.core.Observable
import com.tencent.open.utils.p
import com.tencent.smtt.utils.TbsLog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import javax.xml.namespace.QName
import org.apache.poi.util.HexDump
import org.apache.xmlbeans.QNameSet
import org.apache.xmlbeans.SchemaComponent
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter
import org.apache.xmlbeans.impl.values.TypeStore
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.xmlpull.v1.XmlPullParser

import cx.futures.adapter.ResultCompleter
import cx.surface.config.entries.ConfigEntry
import cx.surface.config.entries.RecordHolder

object OutlinedCalls {
    /**
     * Appends the tag number to whatever the builder already holds and returns the full text, e.g.
     * builder "tag=" with tag 3 gives "tag=3".
     */
    @JvmStatic
    public fun appendTagNumber(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
        builder.append(taggedObject.tagNo)
        return builder.toString()
    }

    /**
     * Joins the three pieces into one string and emits it in a single call; any IOException from
     * the printer reaches the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    public fun emitConcatenated(first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
        printer.emit(StringBuffer().append(first).append(second).append(third).toString())
    }

    @JvmStatic
    public fun appendIntAndTwo(builder: StringBuilder, number: Int, first: String, second: String) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
    }

    /**
     * Builds a new builder each call, e.g. ("id=", 7, ";") holds "id=7;".
     */
    @JvmStatic
    public fun concatIntToBuilder(first: String, number: Int, second: String): StringBuilder {
        return StringBuilder().append(first).append(number).append(second)
    }

    /**
     * The provider entry is registered under name, with the value being the builder's full
     * contents after first and second are appended. The returned builder is a new, empty one, so
     * later text does not build on the registered value.
     */
    @JvmStatic
    public fun addAlgorithmFromBuilder(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String): StringBuilder {
        builder.append(first)
        builder.append(second)
        provider.addAlgorithm(name, builder.toString())
        return StringBuilder()
    }

    /**
     * Adds two boolean extras in order; if key1 equals key2, the second value replaces the first.
     */
    @JvmStatic
    public fun buildBooleanPostcard(path: String, key1: String, flag1: Boolean, key2: String, flag2: Boolean): Postcard {
        return CursorColumns.postcard(path).withBoolean(key1, flag1).withBoolean(key2, flag2)
    }

    @JvmStatic
    public fun concatLong(first: String, value: Long, second: String): StringBuilder {
        return StringBuilder().append(first).append(value).append(second)
    }

    /**
     * Int arithmetic wraps on overflow. For example, "a".hashCode() is 97, so with seed 3 and
     * factor 31 the result is (97 + 3) * 31 = 3100.
     */
    @JvmStatic
    public fun hashCombine(text: String, seed: Int, factor: Int): Int {
        return (text.hashCode() + seed) * factor
    }

    @JvmStatic
    public fun concatException(text: String, e: IOException): String {
        // String concatenation uses the exception's toString, which includes its class name and
        // message.
        return text + e
    }

    /**
     * Same registration as addAlgorithmFromBuilder, but it returns nothing and leaves the caller's
     * builder holding the registered value.
     */
    @JvmStatic
    public fun addAlgorithmAppended(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String) {
        builder.append(first)
        builder.append(second)
        provider.addAlgorithm(name, builder.toString())
    }

    @JvmStatic
    public fun concatFragment(first: String, fragment: Fragment, second: String): String {
        return first + fragment + second
    }

    @JvmStatic
    public fun concatToStringBuffer(first: String, second: String, third: String): StringBuffer {
        return StringBuffer().append(first).append(second).append(third)
    }

    @JvmStatic
    public fun appendShortHex(number: Int, buffer: StringBuffer, first: String, second: String) {
        // POI's HexDump formats the number as a short hex value before the two strings are
        // appended.
        buffer.append(HexDump.shortToHex(number))
        buffer.append(first)
        buffer.append(second)
    }

    /**
     * Puts are applied in order, so a repeated key keeps only the last of its values.
     */
    @JvmStatic
    public fun putIntEntries(first: Int, map: HashMap<String, Int>, key1: String, second: Int, key2: String, third: Int, key3: String, fourth: Int, key4: String) {
        map.put(key1, first)
        map.put(key2, second)
        map.put(key3, third)
        map.put(key4, fourth)
    }

    @JvmStatic
    public fun logDebugConcat(text: String, number: Int, tag: String) {
        Log.d(tag, text + number)
    }

    /**
     * Returns the length measured between the two appends, which is where second starts. For
     * example, with builder "ab", first "cd" and second "ef", the result is 4 and the builder
     * becomes "abcdef", so the caller can use 4 as a span start.
     */
    @JvmStatic
    public fun appendAndGetLength(builder: SpannableStringBuilder, first: String, second: String): Int {
        builder.append(first)
        val length = builder.length
        builder.append(second)
        return length
    }

    @JvmStatic
    public fun getFloatPref(number: Number, preferences: SharedPreferences, key: String): Float {
        // The Number default is narrowed with toFloat, so an Int 3 becomes 3.0f; SharedPreferences
        // throws ClassCastException if key holds a non-float value.
        return preferences.getFloat(key, number.toFloat())
    }

    /**
     * initCause returns the same new error with the ClassNotFoundException attached as its cause;
     * the error itself has no message.
     */
    @JvmStatic
    public fun toNoClassDefError(e: ClassNotFoundException): Throwable {
        return NoClassDefFoundError().initCause(e)
    }

    @JvmStatic
    public fun concatMixed(first: String, number: Int, second: String, number2: Int, third: String): String {
        return first + number + second + number2 + third
    }

    /**
     * Integer.toHexString gives lowercase digits with no leading zeros and treats negatives as
     * unsigned, e.g. 255 gives "ff" and -1 gives "ffffffff".
     */
    @JvmStatic
    public fun appendHexInt(number: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(number))
        return builder.toString()
    }

    /**
     * The simple name is written twice, around first. For example, String.class with first ":" and
     * second "!" appends "String:String!".
     */
    @JvmStatic
    public fun appendClassSimpleNames(c: Class<*>, builder: StringBuilder, first: String, second: String): String {
        builder.append(c.getSimpleName())
        builder.append(first)
        builder.append(c.getSimpleName())
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    public fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
    }

    /**
     * Only entry is added to list; the returned ConfigEntry is new, built from type and size, and
     * is not in the list.
     */
    @JvmStatic
    public fun addConfigToList(list: MutableList<ConfigEntry>, entry: ConfigEntry, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): ConfigEntry {
        list.add(entry)
        return ConfigEntry(type, size)
    }

    @JvmStatic
    public fun concatAny(first: String, value: Any): String {
        return first + value
    }

    /**
     * The error is delivered to listener.onError at once, on the calling thread.
     */
    @JvmStatic
    public fun notifyUiError(code: Int, first: String, second: String, listener: IUiListener) {
        listener.onError(UiError(code, first, second))
    }

    @JvmStatic
    public fun hexIntString(number: Int, buffer: StringBuffer): String {
        buffer.append(Integer.toHexString(number))
        return buffer.toString()
    }

    @JvmStatic
    public fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    /**
     * The index is the sum of the three values, e.g. 3 + 1 + 2 reads position 6 of source.
     */
    @JvmStatic
    public fun charFromIndex(i: Int, i1: Int, i2: Int, source: CharSource): Char {
        return source.charAt(i + i1 + i2)
    }

    @JvmStatic
    public fun concatFile(text: String, file: File): String {
        return text + file
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. Because the
     * store belongs to the activity, ViewModels kept there are shared by every fragment of that
     * activity.
     */
    @JvmStatic
    public fun getViewModelStoreOf(fragment: Fragment, key: String, storeKey: String): ViewModelStore {
        val activity: ComponentActivity = fragment.requireActivity()
        val viewModelStore = activity.getViewModelStore()
        return viewModelStore
    }

    @JvmStatic
    public fun appendClassDescription(holder: EntryHolder, builder: StringBuilder): String {
        // Describes the runtime class of holder, not its declared type, and returns the whole
        // builder text.
        builder.append(ReflectionSupport.describeClass(holder.javaClass))
        return builder.toString()
    }

    @JvmStatic
    public fun appendClassName(c: Class<*>, builder: StringBuilder, suffix: String) {
        builder.append(c.getName())
        builder.append(suffix)
    }

    /**
     * The returned sum does not depend on the appended text, e.g. i = 2 and i1 = 5 return 7.
     */
    @JvmStatic
    public fun appendSumInt(builder: StringBuilder, first: String, second: String, i: Int, i1: Int): Int {
        builder.append(first)
        builder.append(second)
        return i + i1
    }

    @JvmStatic
    public fun postUpgradeVipEvent(i: Int, z: Boolean, i1: Int, source: UpgradeSource, observable: Observable) {
        // Wraps the four values in a new UpgradeVipDialog event and posts it to the given
        // observable.
        observable.post(RCEvent.UpgradeVipDialog(i, z, i1, source))
    }

    @JvmStatic
    public fun concatMixedBuilder(first: String, number: Int, second: String, number2: Int, third: String): StringBuilder {
        return StringBuilder().append(first).append(number).append(second).append(number2).append(third)
    }

    @JvmStatic
    public fun getStringResource(fragment: CommonProblemsFragment, resId: Int, tag: String): String {
        // Fragment.getResources needs an attached context, and an unknown resId makes Resources
        // throw NotFoundException.
        val string = fragment.getResources().getString(resId)
        return string
    }

    @JvmStatic
    public fun substringTrimEnd(text: String, trim: Int, start: Int): String {
        // Cuts start characters from the front and trim from the back. For example, "abcdef" with
        // start 1 and trim 2 gives substring(1, 4), which is "bcd"; bounds outside the text throw
        // StringIndexOutOfBoundsException.
        return text.substring(start, text.length - trim)
    }

    @JvmStatic
    public fun getBooleanPref(b: Boolean, preferences: SharedPreferences, key: String): Boolean {
        // b is the value returned when key is absent.
        return preferences.getBoolean(key, b)
    }

    @JvmStatic
    public fun concatInt(text: String, number: Int): String {
        return text + number
    }

    @JvmStatic
    public fun removeElementInt(i: Int, i1: Int, store: TypeStore, set: QNameSet, i2: Int, i3: Int): Int {
        // The element matching set is removed at index i + i1. The returned i2 + i3 is computed
        // separately and is unaffected by the removal.
        store.remove_element(set, i + i1)
        return i2 + i3
    }

    @JvmStatic
    public fun newStringBuffer(text: String): StringBuffer {
        return StringBuffer().append(text)
    }

    @JvmStatic
    public fun putIntegerInHashtable(number: Int, hashtable: Hashtable<String, Int>, key: String) {
        // Hashtable.put replaces any existing value stored under key.
        hashtable.put(key, number)
    }

    @JvmStatic
    public fun appendIntStringInt(builder: StringBuilder, number: Int, text: String, number2: Int): String {
        builder.append(number)
        builder.append(text)
        builder.append(number2)
        return builder.toString()
    }

    @JvmStatic
    public fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
        // A null message is appended as the text "null".
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    public fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
        builder.append(sequence.size())
        return builder.toString()
    }

    @JvmStatic
    public fun newBuilderTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    public fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * A relative path is resolved against the process working directory; the check only reports
     * existence and does not create the file.
     */
    @JvmStatic
    public fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    public fun concatFiveBuffer(first: String, second: String, third: String, fourth: String, fifth: String): StringBuffer {
        return StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth)
    }

    @JvmStatic
    public fun concatIntMixed(first: String, number: Int, second: String, number2: Int): String {
        return first + number + second + number2
    }

    /**
     * Here the builder text, ending in the OID's dotted string, is the key, and name is the value.
     * This is the reverse of the key and value used by addAlgorithmFromBuilder. The returned
     * builder is new and starts with second.
     */
    @JvmStatic
    public fun addAlgorithmFromIdentifier(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, name: String, second: String): StringBuilder {
        builder.append(identifier)
        provider.addAlgorithm(builder.toString(), name)
        return StringBuilder().append(second)
    }

    @JvmStatic
    public fun appendObjectClassName(o: Any, builder: StringBuilder): String {
        // Uses the runtime class of o, so a subclass instance reports the subclass name.
        builder.append(o::class.java.getName())
        return builder.toString()
    }

    @JvmStatic
    public fun applyRegistration(host: RegistryHost, registration: Registration, resolver: NameResolver, text: String, i: Int) {
        // The registration is added first, then slot i is set to the value that resolver returns
        // for text.
        host.addRegistration(registration)
        host.setEntry(i, resolver.resolve(text))
    }

    @JvmStatic
    public fun buildParcelablePostcard(bean: RCOcrRecordBean, postcard: Postcard, key: String, key2: String, flag: Boolean): Postcard {
        // Chains onto the caller's postcard, so both extras land on the same object that is
        // returned.
        return postcard.withParcelable(key, bean.asLite()).withBoolean(key2, flag)
    }

    @JvmStatic
    public fun appendThreeReturn(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    /**
     * For example, (2 + 3) * 4 + 1 = 21; Int overflow wraps.
     */
    @JvmStatic
    public fun computeLinear(i: Int, i1: Int, i2: Int, i3: Int): Int {
        return (i + i1) * i2 + i3
    }

    @JvmStatic
    public fun appendSimpleClassNameReturn(c: Class<*>, builder: StringBuilder, suffix: String): String {
        builder.append(c.getSimpleName())
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The style is set on the caller's paint, while the returned Paint is a separate new object
     * built from flags only.
     */
    @JvmStatic
    public fun createPaintWithStyle(paint: Paint, style: Paint.Style, flags: Int): Paint {
        paint.setStyle(style)
        return Paint(flags)
    }

    @JvmStatic
    public fun concatUri(text: String, uri: Uri): String {
        return text + uri
    }

    @JvmStatic
    public fun multiplyAddFloat(a: Float, b: Float, c: Float, d: Float): Float {
        // For example, 2 * 3 + 1 + 0.5 = 7.5.
        return a * b + c + d
    }

    @JvmStatic
    public fun appendBooleanStrings(flag: Boolean, builder: StringBuilder, first: String, second: String) {
        // The flag is written as "true" or "false".
        builder.append(flag.toString())
        builder.append(first)
        builder.append(second)
    }

    @JvmStatic
    public fun computeDiffScaled(a: Float, b: Float, c: Float, d: Float): Float {
        // For example, (5 - 2) * 0.5 + 1 = 2.5.
        return (a - b) * c + d
    }

    @JvmStatic
    public fun resolveSchemaHandle(c: Class<*>, text: String, handle: String): SchemaComponent {
        // The type system named text is looked up through c's class loader, and handle is resolved
        // within it.
        return XmlBeans.typeSystemForClassLoader(c.getClassLoader(), text).resolveHandle(handle)
    }

    @JvmStatic
    public fun concatIntBuffer(text: String, number: Int): String {
        return StringBuffer().append(text).append(number).toString()
    }

    @JvmStatic
    public fun concatClass(text: String, c: Class<*>): String {
        return text + c
    }

    @JvmStatic
    public fun concatChar(first: String, c: Char, second: String): String {
        return first + c + second
    }

    @JvmStatic
    public fun concatType(text: String, type: Type): String {
        return text + type
    }

    /**
     * Keeps the characters from start to the end, e.g. "abcdef" from 2 gives "cdef".
     */
    @JvmStatic
    public fun appendSubstringFrom(text: String, start: Int, builder: StringBuilder): String {
        builder.append(text.substring(start))
        return builder.toString()
    }

    @JvmStatic
    public fun appendIntThreeStrings(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    public fun computeMixFloat(a: Float, b: Float, c: Float, d: Float): Float {
        // For example, 2 * 3 - 1 + 0.5 = 5.5.
        return a * b - c + d
    }

    @JvmStatic
    public fun concatHolder(text: String, holder: EntryHolder, suffix: String): StringBuilder {
        return StringBuilder().append(text).append(holder).append(suffix)
    }

    /**
     * offset is added to the size, so it is expected to be negative: -1 gives the last element. An
     * index outside the list throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun getFromEndOffset(list: List<*>, offset: Int): Any? {
        return list.get(list.size + offset)
    }

    @JvmStatic
    public fun concatFileBuffer(text: String, file: File, suffix: String): String {
        return StringBuffer().append(text).append(file).append(suffix).toString()
    }

    @JvmStatic
    public fun appendQuery(prefix: String, query: QueryHolder, suffix: String): StringBuilder {
        return StringBuilder().append(prefix).append(query).append(suffix)
    }

    @JvmStatic
    public fun concatTwo(first: String, second: String): String {
        return first + second
    }

    @JvmStatic
    public fun appendBase64Encoded(text: String, flags: Int, builder: StringBuilder, buffer: StringBuffer) {
        // The bytes from p.j are Base64-encoded with the given Base64 flags and appended to
        // builder. After that, all of builder's contents, including any earlier text, are copied
        // into buffer.
        builder.append(Base64.encodeToString(p.j(text), flags))
        buffer.append(builder.toString())
    }

    @JvmStatic
    public fun appendClassDescriptionOf(query: QueryHolder, builder: StringBuilder): String {
        builder.append(ReflectionSupport.describeClass(query.javaClass))
        return builder.toString()
    }

    @JvmStatic
    public fun concatIntString(text: String, number: Int, suffix: String): String {
        return text + number + suffix
    }

    @JvmStatic
    public fun appendFourReturn(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    @JvmStatic
    public fun appendClassNameReturn(c: Class<*>, builder: StringBuilder): String {
        builder.append(c.getName())
        return builder.toString()
    }

    @JvmStatic
    public fun charAtSum(text: String, index: Int, i1: Int, i2: Int): Int {
        // Adds the UTF-16 code of the character to the two values, e.g. 'A' is 65, so 65 + 1 + 2 =
        // 68.
        return text[index].code + i1 + i2
    }

    @JvmStatic
    public fun appendCharSandwich(builder: StringBuilder, first: String, c: Char, second: String) {
        builder.append(first)
        builder.append(c)
        builder.append(second)
    }

    @JvmStatic
    public fun appendThreeBuffer(buffer: StringBuffer, first: String, second: String, third: String) {
        buffer.append(first)
        buffer.append(second)
        buffer.append(third)
    }

    /**
     * If key2 equals key1, the map ends up with a single entry holding value2.
     */
    @JvmStatic
    public fun newHashMapOfPairs(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key1, value1)
        map.put(key2, value2)
        return map
    }

    @JvmStatic
    public fun concatTwoBuffer(first: String, second: String): String {
        return StringBuffer().append(first).append(second).toString()
    }

    @JvmStatic
    public fun createMutablePropertyRef(c: Class<*>, name: String, signature: String, flags: Int): MutableProperty {
        // Creates a reference to the mutable property name of class c, using the given JVM
        // signature and flags, and passes it to ReflectionSupport.
        return ReflectionSupport.mutableProperty(MutablePropertyReference1Impl(c, name, signature, flags))
    }

    @JvmStatic
    public fun charFromIndexAlt(i: Int, i1: Int, i2: Int, source: CharSourceAlt): Char {
        return source.charAt(i + i1 + i2)
    }

    @JvmStatic
    public fun putNumberInDictionary(i: Int, dictionary: PdfDictionary, name: PdfName) {
        // PdfDictionary.put replaces any earlier value stored under name.
        dictionary.put(name, PdfNumber(i))
    }

    @JvmStatic
    public fun getFromEndArrayList(list: ArrayList<*>, offset: Int): Any? {
        // offset is subtracted from the size, so 1 gives the last element, and 0 or a value above
        // the size throws IndexOutOfBoundsException.
        return list.get(list.size - offset)
    }

    @JvmStatic
    public fun appendCharReturn(builder: StringBuilder, text: String, c: Char): String {
        builder.append(text)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    public fun logInfoBoolean(text: String, flag: Boolean, tag: String) {
        TbsLog.i(tag, text + flag)
    }

    /**
     * The entry and the holder go into their own lists. The returned RecordHolder is new and is in
     * neither list.
     */
    @JvmStatic
    public fun addAndCreateRecordHolder(list: MutableList<ConfigEntry>, entry: ConfigEntry, list1: ArrayList<RecordHolder>, holder: RecordHolder): RecordHolder {
        list.add(entry)
        list1.add(holder)
        return RecordHolder()
    }

    /**
     * name is the key and the builder text is the value; the returned builder is new and starts
     * with second.
     */
    @JvmStatic
    public fun appendAndAddAlgorithm(builder: StringBuilder, text: String, provider: ConfigurableProvider, name: String, second: String): StringBuilder {
        builder.append(text)
        provider.addAlgorithm(name, builder.toString())
        return StringBuilder().append(second)
    }

    @JvmStatic
    public fun putEntryAndCreateBuilder(host: RegistryHost, i: Int, first: String, second: String, third: String): StringBuilder {
        // Stores the three strings at slot i, then hands back an empty builder for the next piece
        // of text.
        host.putEntry(i, first, second, third)
        return StringBuilder()
    }

    @JvmStatic
    public fun concatFiveReturn(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuffer().append(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    @JvmStatic
    public fun setSpanAppend(i: Int, i1: Int, builder: SpannableStringBuilder, span: ForegroundColorSpan, i2: Int, i3: Int, text: String) {
        // The span covers i2 up to i + i1, marked with flags i3. It is set before text is
        // appended, so the end must fit within the current length, or SpannableStringBuilder
        // throws. For example, with length 10, i = 4 and i1 = 3, the span ends at 7.
        builder.setSpan(span, i2, i + i1, i3)
        builder.append(text)
    }

    @JvmStatic
    public fun newBuilderFromString(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    @JvmStatic
    public fun computeQuotientOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
        // Integer division truncates toward zero, e.g. (10 - 4) / 4 + 1 = 2; i2 = 0 throws
        // ArithmeticException.
        return (i - i1) / i2 + i3
    }

    @JvmStatic
    public fun checkThreeNonNull(activity: BetterBaseActivity, first: String, second: String, third: String, fourth: String, fifth: String) {
        // Nothing to do beyond the parameter null checks made on entry.
    }

    @JvmStatic
    public fun concatLongString(text: String, value: Long): String {
        return text + value
    }

    @JvmStatic
    public fun concatChar2(text: String, c: Char): String {
        return text + c
    }

    @JvmStatic
    public fun getIntPref(number: Number, preferences: SharedPreferences, key: String): Int {
        // The Number default is narrowed with toInt, so 2.9 becomes 2.
        return preferences.getInt(key, number.toInt())
    }

    @JvmStatic
    public fun appendIntChar(builder: StringBuilder, number: Int, c: Char): String {
        builder.append(number)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    public fun concatThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    public fun navigateActivity(activity: BetterBaseActivity, name: String, path: String, target: BetterBaseActivity) {
        // Builds the navigation postcard for path and starts it with target as the context.
        CursorColumns.navigationPostcard(path).navigation(target)
    }

    @JvmStatic
    public fun checkBooleanOption(option: OptionHolder.OptionValue, index: Int, tag: String): Boolean {
        val b = option.flagAt(index)
        return b
    }

    @JvmStatic
    public fun readIntWithOrder(buffer: ByteBuffer, order: ByteOrder): Int {
        // Sets the buffer's byte order as a lasting change, then reads four bytes at the current
        // position without moving it. For example, bytes 00 00 00 01 read as 1 in BIG_ENDIAN and
        // as 16777216 in LITTLE_ENDIAN. Fewer than four bytes before the limit throws
        // IndexOutOfBoundsException.
        buffer.order(order)
        return buffer.getInt(buffer.position())
    }

    @JvmStatic
    public fun appendShortHexChar(number: Int, buffer: StringBuffer, c: Char, text: String) {
        buffer.append(HexDump.shortToHex(number))
        buffer.append(c)
        buffer.append(text)
    }

    /**
     * Emits the three pieces as three separate calls, in order; an IOException stops the remaining
     * emits.
     */
    @JvmStatic
    @Throws(IOException::class)
    public fun emitThree(printer: SchemaTypeCodePrinter, first: String, second: String, third: String) {
        printer.emit(first)
        printer.emit(second)
        printer.emit(third)
    }

    /**
     * The length written is the bytes written since the caller recorded i, e.g. i = 10 with 25
     * written gives 15. BinaryWriter fills its buffer from the back, so writing the length before
     * the tag puts the tag ahead of the length in the output.
     */
    @JvmStatic
    public fun writeVarintTag(writer: BinaryWriter, i: Int, i1: Int, i2: Int) {
        writer.writeVarint32(writer.getTotalBytesWritten() - i)
        writer.writeTag(i1, i2)
    }

    /**
     * The two sizes are added in argument order, (i, i1) before (i2, i3).
     */
    @JvmStatic
    public fun addSizes(i: Int, i1: Int, list: ArrayList<Size>, i2: Int, i3: Int) {
        list.add(Size(i, i1))
        list.add(Size(i2, i3))
    }

    /**
     * The angle is in radians, e.g. angle 0, scale 10 and offset 50 give 50 - 1 * 10 = 40.
     */
    @JvmStatic
    public fun computeCosine(angle: Double, scale: Double, offset: Double): Double {
        return offset - Math.cos(angle) * scale
    }

    @JvmStatic
    public fun appendTwoReturn(buffer: StringBuffer, first: String, second: String): String {
        buffer.append(first)
        buffer.append(second)
        return buffer.toString()
    }

    @JvmStatic
    public fun newBuilderThree(first: String, second: String, third: String): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    @JvmStatic
    public fun removeElementName(i: Int, i1: Int, store: TypeStore, name: QName, i2: Int, i3: Int): Int {
        // Same as removeElementInt, but it matches elements by QName instead of by a QNameSet.
        store.remove_element(name, i + i1)
        return i2 + i3
    }

    @JvmStatic
    public fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    public fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, text: String): String {
        // Adds the parser's position description ahead of text, which is useful for placing parse
        // errors.
        builder.append(parser.getPositionDescription())
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    public fun substringAddOffset(text: String, i: Int, i1: Int): String {
        // i is added to the length, so a negative i trims the end. For example, "abcdef" with i =
        // -1 and i1 = 2 gives substring(2, 5), which is "cde".
        return text.substring(i1, text.length + i)
    }

    @JvmStatic
    public fun appendTwoReturnBuilder(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    public fun appendFourBuffer(buffer: StringBuffer, first: String, second: String, third: String, fourth: String) {
        buffer.append(first)
        buffer.append(second)
        buffer.append(third)
        buffer.append(fourth)
    }

    @JvmStatic
    public fun reportCancel(text: String, completer: ResultCompleter) {
        // Passes a CameraX OperationCanceledException carrying text as its message to
        // completer.setException.
        completer.setException(CameraControl.OperationCanceledException(text))
    }

    @JvmStatic
    public fun getLongPref(number: Number, preferences: SharedPreferences, key: String): Long {
        // The Number default is widened or narrowed with toLong before the lookup.
        return preferences.getLong(key, number.toLong())
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun emitBufferContents(buffer: StringBuffer, first: String, second: String, third: String, printer: SchemaTypeCodePrinter) {
        // The three pieces are added to the caller's buffer first, so the emitted text also
        // includes whatever the buffer held before.
        buffer.append(first)
        buffer.append(second)
        buffer.append(third)
        printer.emit(buffer.toString())
    }

    @JvmStatic
    public fun computeSineAdd(angle: Double, scale: Double, offset: Double): Double {
        // The angle is in radians, e.g. sin(pi / 2) * 10 + 50 = 60.
        return Math.sin(angle) * scale + offset
    }

    @JvmStatic
    public fun appendExceptionString(e: Exception, builder: StringBuilder): String {
        builder.append(e.toString())
        return builder.toString()
    }

    @JvmStatic
    public fun concatIdentifier(identifier: ASN1ObjectIdentifier, text: String): String {
        return identifier.toString() + text
    }

    @JvmStatic
    public fun newBuilderCapacity(capacity: Int, text: String, number: Int): String {
        // capacity only sizes the initial storage and grows as needed; a negative capacity throws
        // NegativeArraySizeException. For example, (16, "n=", 5) gives "n=5".
        return StringBuilder(capacity).append(text).append(number).toString()
    }

    @JvmStatic
    public fun appendFive(builder: StringBuilder, i: Int, first: String, i1: Int, second: String) {
        builder.append(i)
        builder.append(first)
        builder.append(i1)
        builder.append(second)
    }

    @JvmStatic
    public fun concatThreeBuffer(first: String, second: String, third: String): String {
        return StringBuffer().append(first).append(second).append(third).toString()
    }

    @JvmStatic
    public fun logJzvdHash(jzvd: Jzvd, builder: StringBuilder, text: String, tag: String) {
        // The log line starts with the player's hashCode, followed by text.
        builder.append(jzvd.hashCode())
        builder.append(text)
        Log.i(tag, builder.toString())
    }

    @JvmStatic
    public fun appendIntString(builder: StringBuilder, number: Int, text: String): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    public fun mergeProtoType(type: ProtoBuf.Type, type1: ProtoBuf.Type): ProtoBuf.Type {
        // newBuilder copies type, and mergeFrom overlays type1 using protobuf merge rules: set
        // singular fields from type1 replace those in type, and repeated fields are appended.
        // Neither input message is changed.
        val builder = ProtoBuf.Type.newBuilder(type)
        builder.mergeFrom(type1)
        return builder.build()
    }

    @JvmStatic
    public fun postcardFromRecord(activity: BetterBaseActivity, first: String, bean: RCOcrRecordBean, second: String, list: ArrayList<*>, third: String, fourth: String): Postcard {
        return CursorColumns.postcard(fourth)
    }

    @JvmStatic
    public fun appendClassNameAndString(c: Class<*>, builder: StringBuilder, text: String): String {
        builder.append(c.getName())
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    public fun computeSubtractScaled(a: Float, b: Float, c: Float, d: Float): Float {
        // For example, 10 - (5 - 2) * 2 = 4.
        return d - (a - b) * c
    }

    @JvmStatic
    public fun getDefaultViewModelFactory(fragment: Fragment, key: String, factoryKey: String): ViewModelProvider.Factory {
        // Like getViewModelStoreOf, this needs an attached fragment and returns the activity's
        // factory, not one belonging to the fragment.
        val activity: ComponentActivity = fragment.requireActivity()
        val defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory()
        return defaultViewModelProviderFactory
    }

    @JvmStatic
    public fun configureScaleAnimation(animation: ScaleAnimation, duration: Long, count: Int, mode: Int) {
        // A count of Animation.INFINITE repeats without end, and mode chooses between RESTART and
        // REVERSE for each repeat.
        animation.setDuration(duration)
        animation.setRepeatCount(count)
        animation.setRepeatMode(mode)
    }

    @JvmStatic
    public fun sumFour(i: Int, i1: Int, i2: Int, i3: Int): Int {
        return i + i1 + i2 + i3
    }

    @JvmStatic
    public fun computeMulAdd(i: Int, i1: Int, i2: Int, i3: Int): Int {
        // For example, 2 * 3 + 4 + 5 = 15; Int overflow wraps.
        return i * i1 + i2 + i3
    }

    @JvmStatic
    public fun newBufferTwo(first: String, second: String): StringBuffer {
        return StringBuffer().append(first).append(second)
    }

    @JvmStatic
    public fun newBuilderChar(c: Char): StringBuilder {
        // append(Char) adds the character itself, not its numeric code.
        return StringBuilder().append(c)
    }

    @JvmStatic
    public fun buildVertex(position: Vector3, normal: Vector3, coordinate: Vertex.UvCoordinate): Vertex {
        // Position, normal and UV coordinate are all set before build, so the vertex carries all
        // three.
        return Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(coordinate).build()
    }

    @JvmStatic
    public fun appendBoolChar(builder: StringBuilder, flag: Boolean, c: Char): String {
        builder.append(flag)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    public fun concatFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return first + second + third + fourth + fifth
    }

    @JvmStatic
    public fun appendTwoChars(builder: StringBuilder, text: String, c: Char, c1: Char): String {
        builder.append(text)
        builder.append(c)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    public fun logStackTrace(e: Throwable, builder: StringBuilder, tag: String) {
        // The full stack trace, including causes, is appended after the existing builder text and
        // logged as one entry.
        builder.append(Log.getStackTraceString(e))
        TbsLog.i(tag, builder.toString())
    }

    @JvmStatic
    public fun appendCipherClassName(parameters: CipherParameters, builder: StringBuilder): String {
        // Uses the runtime class of parameters, e.g. a key wrapped in parameter objects reports
        // the wrapper's class.
        builder.append(parameters::class.java.getName())
        return builder.toString()
    }

    @JvmStatic
    public fun appendHexIntString(number: Int, builder: StringBuilder, text: String) {
        builder.append(Integer.toHexString(number))
        builder.append(text)
    }

    @JvmStatic
    public fun concatFourStrings(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }

    @JvmStatic
    public fun getFromEndList(list: List<*>, offset: Int): Any? {
        // Same indexing as getFromEndArrayList, but for any List.
        return list.get(list.size - offset)
    }

    @JvmStatic
    public fun appendSubstringRange(text: String, start: Int, end: Int, builder: StringBuilder, suffix: String) {
        // end is exclusive, e.g. "abcdef" from 1 to 3 gives "bc"; bounds outside the text throw.
        builder.append(text.substring(start, end))
        builder.append(suffix)
    }

    @JvmStatic
    public fun appendAndResolve(builder: StringBuilder, first: String, second: String, resolver: NameResolver): Int {
        builder.append(first)
        builder.append(second)
        // The resolver sees the whole builder text, including anything written before the two
        // appends.
        return resolver.resolve(builder.toString())
    }

    @JvmStatic
    public fun appendIntCharString(builder: StringBuilder, number: Int, c: Char, text: String) {
        builder.append(number)
        builder.append(c)
        builder.append(text)
    }

    @JvmStatic
    public fun addAlgorithmConcat(first: String, second: String, provider: ConfigurableProvider, name: String, third: String): StringBuilder {
        // name is the key and the joined first and second form the value; the returned builder is
        // new and starts with third.
        provider.addAlgorithm(name, first + second)
        return StringBuilder().append(third)
    }
}

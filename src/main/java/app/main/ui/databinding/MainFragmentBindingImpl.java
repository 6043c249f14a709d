/*
 * Binds the main screen's layout and sends the clicks of seven views to one
 * MainFragment.ClickHandler. The public constructor fills an 18-slot array through mapBindings,
 * with slots 8 to 17 taken from sViewsWithIds, and the private constructor passes the slots to the
 * superclass. setHandler, or setVariable with id 2, stores the handler, sets dirty bit 0x1 and
 * schedules a pass. executeBindings creates each of seven Function0 stubs once, keeps them in
 * fields, points them at the current handler and gives them to
 * ButtonBindingAdapterKt.setOnClickAction. A later handler change reuses the same stub objects.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function0;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.fragment.home.MainFragment;

/**
 * Binds a MainFragment.ClickHandler to seven views: five tabs, iconScan and llRp. Each
 * click goes through a listener stub declared below.
 */
public class MainFragmentBindingImpl extends BaseMainBinding  {

    /**
     * Maps each view id to its bindings slot. Slots 8 to 17 are found this way, and slots 0 to 7
     * are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297601, 8);
        sViewsWithIds.put(com.hd.trans.R.id.line, 9);
        sViewsWithIds.put(2131297485, 10);
        sViewsWithIds.put(2131297552, 11);
        sViewsWithIds.put(2131297264, 12);
        sViewsWithIds.put(2131296938, 13);
        sViewsWithIds.put(2131296937, 14);
        sViewsWithIds.put(2131297319, 15);
        sViewsWithIds.put(2131297057, 16);
        sViewsWithIds.put(2131297364, 17);
    }
    // views
    public final RelativeLayout rootLayout;
    // variables
    
    public ToolsClickAction toolsClickAction;
    
    public HomeAction homeAction;
    
    public UpgradeClickAction upgradeClickAction;
    
    public CloseRedPacketAction closeRedPacketAction;
    
    public WelfareClickAction welfareClickAction;
    
    public MineClickAction mineClickAction;
    
    public FileClickAction fileClickAction;

    /**
     * invalidateAll in the constructor replaces this all-ones value with 0x2. Bit 0x1 marks a new
     * handler, and executeBindings acts on either bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 18 is the highest slot, 17, plus one. A new entry in sViewsWithIds needs a
        // slot below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. Several slots share a
        // type, such as the LinearLayouts at 1 to 4, so a swapped index still compiles and casts
        // but hands the superclass the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LottieAnimationView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (LottieAnimationView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[11]
            , (ViewPager) bindings[8]
            );
        // Clears the tags on the seven clickable views and the root once mapBindings has placed
        // them in the array.
        this.btnFile.setTag(null);
        this.btnMine.setTag(null);
        this.btnTools.setTag(null);
        this.btnHome.setTag(null);
        this.clClide.setTag(null);
        this.iconScan.setTag(null);
        this.llRp.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2 and schedules the first pass, so the seven views get their setOnClickAction
        // call even before a handler exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
                // tests 0x3 as one mask, so the pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the setters and executeBindings use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable here, and any other id returns false. A value under id 2 that
        // is not a ClickHandler throws ClassCastException at the cast.
        if (2 == variableId) {
            setHandler((MainFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(MainFragment.ClickHandler handler) {
        // The field is written before the lock is taken to set the bit. executeBindings takes that
        // lock before reading the field, so the pass sees this handler or a newer one.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 2 changed, then schedules the pass that applies
        // it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: the constructor leaves 0x2 and setHandler adds 0x1, giving 0x3. This pass
            // copies 0x3 and zeroes the field, so a setHandler call made during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so every stub touched in this pass points at the
        // same handler.
        MainFragment.ClickHandler handler = this.mHandler;
        // These locals stay null when the handler is null. In that case the second block passes
        // null for every view, while the stub fields keep whatever handler they were last given.
        FileClickAction fileClickActionFragmentListener = null;
        MineClickAction mineClickActionFragmentListener = null;
        ToolsClickAction toolsClickActionFragmentListener = null;
        HomeAction homeActionFragmentListener = null;
        UpgradeClickAction upgradeClickActionFragmentListener = null;
        CloseRedPacketAction closeRedPacketActionFragmentListener = null;
        WelfareClickAction welfareClickActionFragmentListener = null;

        // Trace: the first pass after setHandler(h) sees 0x3 and finds all seven stub fields null.
        // It creates seven stubs, stores them and gives each h. A later setHandler(h2) reuses
        // those seven objects and only rewrites value to h2.
        if ((dirtyFlags & 0x3L) != 0) {
                // listener objects are created once and then only re-pointed at the current handler
                if (handler != null) {
                    toolsClickActionFragmentListener = toolsClickAction;
                    if (toolsClickActionFragmentListener == null) {
                        toolsClickActionFragmentListener = new ToolsClickAction();
                        toolsClickAction = toolsClickActionFragmentListener;
                    }
                    toolsClickActionFragmentListener.value = handler;
                    mineClickActionFragmentListener = mineClickAction;
                    if (mineClickActionFragmentListener == null) {
                        mineClickActionFragmentListener = new MineClickAction();
                        mineClickAction = mineClickActionFragmentListener;
                    }
                    mineClickActionFragmentListener.value = handler;
                    fileClickActionFragmentListener = fileClickAction;
                    if (fileClickActionFragmentListener == null) {
                        fileClickActionFragmentListener = new FileClickAction();
                        fileClickAction = fileClickActionFragmentListener;
                    }
                    fileClickActionFragmentListener.value = handler;
                    homeActionFragmentListener = homeAction;
                    if (homeActionFragmentListener == null) {
                        homeActionFragmentListener = new HomeAction();
                        homeAction = homeActionFragmentListener;
                    }
                    homeActionFragmentListener.value = handler;
                    upgradeClickActionFragmentListener = upgradeClickAction;
                    if (upgradeClickActionFragmentListener == null) {
                        upgradeClickActionFragmentListener = new UpgradeClickAction();
                        upgradeClickAction = upgradeClickActionFragmentListener;
                    }
                    upgradeClickActionFragmentListener.value = handler;
                    closeRedPacketActionFragmentListener = closeRedPacketAction;
                    if (closeRedPacketActionFragmentListener == null) {
                        closeRedPacketActionFragmentListener = new CloseRedPacketAction();
                        closeRedPacketAction = closeRedPacketActionFragmentListener;
                    }
                    closeRedPacketActionFragmentListener.value = handler;
                    welfareClickActionFragmentListener = welfareClickAction;
                    if (welfareClickActionFragmentListener == null) {
                        welfareClickActionFragmentListener = new WelfareClickAction();
                        welfareClickAction = welfareClickActionFragmentListener;
                    }
                    welfareClickActionFragmentListener.value = handler;
                }

        }
        // The stub's invoke decides each view's callback, not its class name. btnFile calls
        // onFileClick, btnMine onMineClick, btnTools onToolsClick, btnHome onHomeClick,
        // clClide onWelfareClick, iconScan onCloseRedPacket and llRp onUpgradeClick.
        if ((dirtyFlags & 0x3L) != 0) {

                // All seven calls run on every pass where bit 0x1 or 0x2 is set, even when the
                // stub objects are the same as last time.
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.btnFile, fileClickActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.btnMine, mineClickActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.btnTools, toolsClickActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.btnHome, homeActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.clClide, welfareClickActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.iconScan, closeRedPacketActionFragmentListener);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.llRp, upgradeClickActionFragmentListener);
        }
    }
    // Listener Stub Implementations
    public static class ToolsClickAction implements Function0<Object> {
        /**
         * executeBindings sets value only from a non-null handler. invoke calls it with no null check and
         * always returns null.
         */
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onToolsClick();
            return null;
        }
    }
    /**
     * This stub and the five below have the same shape as ToolsClickAction. Each calls one
     * ClickHandler method on value and returns null, and executeBindings sets value only from a
     * non-null handler.
     */
    public static class HomeAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onHomeClick();
            return null;
        }
    }
    public static class UpgradeClickAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onUpgradeClick();
            return null;
        }
    }
    public static class CloseRedPacketAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onCloseRedPacket();
            return null;
        }
    }
    public static class WelfareClickAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onWelfareClick();
            return null;
        }
    }
    public static class MineClickAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onMineClick();
            return null;
        }
    }
    public static class FileClickAction implements Function0<Object> {
        public MainFragment.ClickHandler value;
        @Override
        public Object invoke() {
            this.value.onFileClick();
            return null;
        }
    }

    /**
     * No observable fields are bound, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

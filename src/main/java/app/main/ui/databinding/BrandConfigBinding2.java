/*
 * Binds a BrandConfig to a fixed set of views. Each view group is shown or hidden by one item's
 * open flag, and the text views are filled from the items' values or date. The constructor maps
 * the inflated views into a 20-slot array, passes 18 of them to BrandConfigBinding and keeps two
 * in its own fields, then calls invalidateAll so that a first pass is queued. setBrandConfig, or
 * setVariable with id 3, stores the config, raises bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears the flags under the object lock, reads every item with null checks and
 * applies all the adapters in one pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public class BrandConfigBinding2 extends BrandConfigBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills, for views found by id rather
     * than by a binding tag. Here two ids fill slots 18 and 19, the last two of the 20 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131298201, 18);
        viewIdMap.put(2131297494, 19);
    }
    // views
    public final ConstraintLayout cardLayout;
    public final View dividerView2;

    public BrandConfigBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns a 20-element array. Slots 18
        // and 19 come from viewIdMap, and the rest come from the tags it reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    // the child views are mapped once and handed to the base constructor
    private BrandConfigBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parameter order of the BrandConfigBinding constructor,
        // not slot order. If the layout and this class disagree on a widget type, the cast throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (RotationLayout) bindings[0]
                , (TouchLayout) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (View) bindings[7]
        );
        // Each view placed by its tag has that tag cleared with setTag(null). Slots 18 and 19 were
        // found by id, so their views are not touched.
        this.ivBrand.setTag(null);
        this.panelLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.sideLayout.setTag(null);
        // cardLayout and dividerView2 are final fields of this subclass, so Java requires them to
        // be assigned in this constructor. They are not forwarded to super.
        this.cardLayout = (ConstraintLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.dividerView2 = (View) bindings[4];
        this.dividerView2.setTag(null);
        this.rotateLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tvLocation.setTag(null);
        this.codeText.setTag(null);
        this.tvTime.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.dividerView.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // again from the root.
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x2 and calls requestRebind. Since 0x2 falls inside the 0x3 mask, the
        // first pass in executeBindings binds every view even before setBrandConfig is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The write happens under the same lock that setBrandConfig and executeBindings use, so it
        // can't interleave with their flag updates or the read-and-clear. It also replaces the
        // all-ones value that the field initializer wrote right after super returned.
        synchronized(this) {
                // The constructor uses bit 0x2, while setBrandConfig raises 0x1. Both bits are
                // inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value. Once
            // executeBindings clears the flags, this returns false until a setter or invalidateAll
            // raises a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave the binding unchanged and return false. A value passed with id 3 that
        // is not a BrandConfig throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3 is the id of the brandConfig variable
        if (3 == variableId) {
            setBrandConfig((com.solnoren.aiocr.model.bean.BrandConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandConfig(com.solnoren.aiocr.model.bean.BrandConfig BrandConfig) {
        // Null is accepted. The next pass then reads no items, so every open flag passed to
        // setVisible is false and every setText gets null.
        this.brandConfig = BrandConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change for variable id 3 to any registered property listeners before the
        // rebind is requested.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits raised while this pass runs stay
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one config even if setBrandConfig
        // replaces the field meanwhile.
        com.solnoren.aiocr.model.bean.BrandConfig brandConfig = this.brandConfig;
        java.lang.String brandConfigTakeTimeValue = null;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigImportContent = null;
        java.lang.String brandConfigDetailInfoValue = null;
        boolean brandConfigXuanchuangOpen = false;
        java.lang.String brandConfigRemarkValue = null;
        java.lang.String brandConfigDetailInfoDate = null;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigTakeTime = null;
        boolean brandConfigWeatherOpen = false;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigWeather = null;
        boolean brandConfigLocationOpen = false;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigDetailInfo = null;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigLocation = null;
        java.lang.String brandConfigWeatherValue = null;
        boolean brandConfigDetailInfoOpen = false;
        boolean brandConfigImportContentOpen = false;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigRemark = null;
        boolean brandConfigBrandImageOpen = false;
        boolean brandConfigRemarkOpen = false;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigTakeDate = null;
        java.lang.String brandConfigXuanchuangValue = null;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigBrandImage = null;
        java.lang.String brandConfigImportContentValue = null;
        java.lang.String brandConfigLocationValue = null;
        boolean brandConfigTakeDateOpen = false;
        com.solnoren.aiocr.model.bean.BrandItem brandConfigXuanchuang = null;
        boolean brandConfigTakeTimeOpen = false;

        // Example: after setBrandConfig alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so this
        // block runs. A pass with no bits set skips every read and every adapter call below.
        if ((dirtyFlags & 0x3L) != 0) {



                // The item getters are read only when the config is non-null. Otherwise all nine
                // item locals stay null, and each later item check is skipped.
                if (brandConfig != null) {
                    // read brandConfig.takeTime
                    brandConfigTakeTime = brandConfig.getTakeTime();
                    // read brandConfig.brandImage
                    brandConfigBrandImage = brandConfig.getBrandImage();
                    // read brandConfig.weather
                    brandConfigWeather = brandConfig.getWeather();
                    // read brandConfig.takeDate
                    brandConfigTakeDate = brandConfig.getTakeDate();
                    // read brandConfig.detailInfo
                    brandConfigDetailInfo = brandConfig.getDetailInfo();
                    // read brandConfig.location
                    brandConfigLocation = brandConfig.getLocation();
                    // read brandConfig.importContent
                    brandConfigImportContent = brandConfig.getImportContent();
                    // read brandConfig.remark
                    brandConfigRemark = brandConfig.getRemark();
                    // read brandConfig.xuanchuang
                    brandConfigXuanchuang = brandConfig.getXuanchuang();
                }


                // A missing item keeps its open flag false and its value null. For example, a null
                // takeTime gives tvTime setVisible false and setText null.
                if (brandConfigTakeTime != null) {
                    // read brandConfig.takeTime.value
                    brandConfigTakeTimeValue = brandConfigTakeTime.getValue();
                    // read brandConfig.takeTime.open
                    brandConfigTakeTimeOpen = brandConfigTakeTime.getOpen();
                }


                // Only the open flag of brandImage is read. ivBrand gets its visibility from this
                // binding but no content.
                if (brandConfigBrandImage != null) {
                    // read brandConfig.brandImage.open
                    brandConfigBrandImageOpen = brandConfigBrandImage.getOpen();
                }


                if (brandConfigWeather != null) {
                    // read brandConfig.weather.open
                    brandConfigWeatherOpen = brandConfigWeather.getOpen();
                    // read brandConfig.weather.value
                    brandConfigWeatherValue = brandConfigWeather.getValue();
                }


                // takeDate supplies both a flag and a date. The date goes into
                // brandConfigDetailInfoDate despite that name, and ends up in titleText.
                if (brandConfigTakeDate != null) {
                    // read brandConfig.takeDate.open
                    brandConfigTakeDateOpen = brandConfigTakeDate.getOpen();
                    // read brandConfig.takeDate.date
                    brandConfigDetailInfoDate = brandConfigTakeDate.getDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandConfigTakeDateOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (brandConfigDetailInfo != null) {
                    // read brandConfig.detailInfo.open
                    brandConfigDetailInfoOpen = brandConfigDetailInfo.getOpen();
                    // read brandConfig.detailInfo.value
                    brandConfigDetailInfoValue = brandConfigDetailInfo.getValue();
                }


                if (brandConfigLocation != null) {
                    // read brandConfig.location.open
                    brandConfigLocationOpen = brandConfigLocation.getOpen();
                    // read brandConfig.location.value
                    brandConfigLocationValue = brandConfigLocation.getValue();
                }


                if (brandConfigImportContent != null) {
                    // read brandConfig.importContent.open
                    brandConfigImportContentOpen = brandConfigImportContent.getOpen();
                    // read brandConfig.importContent.value
                    brandConfigImportContentValue = brandConfigImportContent.getValue();
                }


                if (brandConfigRemark != null) {
                    // read brandConfig.remark.open
                    brandConfigRemarkOpen = brandConfigRemark.getOpen();
                    // read brandConfig.remark.value
                    brandConfigRemarkValue = brandConfigRemark.getValue();
                }


                if (brandConfigXuanchuang != null) {
                    // read brandConfig.xuanchuang.value
                    brandConfigXuanchuangValue = brandConfigXuanchuang.getValue();
                    // read brandConfig.xuanchuang.open
                    brandConfigXuanchuangOpen = brandConfigXuanchuang.getOpen();
                }
        }
        boolean brandConfigTakeDateOpenJavaLangObjectNullBrandConfigTakeDateOpen = false;
        if ((dirtyFlags & 0x3L) != 0) {

                    // Both branches of the ternary yield brandConfigTakeDateOpen. So cardLayout
                    // follows takeDate's open flag exactly as dividerView2 and titleText do.
                    brandConfigTakeDateOpenJavaLangObjectNullBrandConfigTakeDateOpen = (brandConfigTakeDateOpen) ? brandConfigTakeDateOpen : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each group view follows one item's open flag: ivBrand follows brandImage,
            // panelLayout detailInfo, topLayout location, bottomLayout remark, middleLayout
            // weather and sideLayout xuanchuang.
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.ivBrand, brandConfigBrandImageOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.panelLayout, brandConfigDetailInfoOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.topLayout, brandConfigLocationOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.bottomLayout, brandConfigRemarkOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.middleLayout, brandConfigWeatherOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.sideLayout, brandConfigXuanchuangOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.cardLayout, brandConfigTakeDateOpenJavaLangObjectNullBrandConfigTakeDateOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.dividerView2, brandConfigTakeDateOpen);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.titleText, brandConfigTakeDateOpen);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, brandConfigDetailInfoDate);
                    // subtitleText shows the detailInfo value, tvLocation the location value,
                    // codeText the remark value, descriptionText the weather value and statusText
                    // the xuanchuang value.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, brandConfigDetailInfoValue);
                    // priceText and dividerView both follow importContent's open flag, so they are
                    // toggled together on every pass.
                    app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.priceText, brandConfigImportContentOpen);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, brandConfigImportContentValue);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, brandConfigLocationValue);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, brandConfigRemarkValue);
                    // tvTime is shown by takeTime's open flag and filled with takeTime's
                    // value.
                    app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.tvTime, brandConfigTakeTimeOpen);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, brandConfigTakeTimeValue);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, brandConfigWeatherValue);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, brandConfigXuanchuangValue);
                    app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.dividerView, brandConfigImportContentOpen);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since 0 is passed as the local field count to
        // super. There are no field changes to react to, so this returns false.
        return false;
    }
}

package app.ui.image;

import BelveDex.XeVsDiA.bjWlay.cjcWNe.dzKeymuJ.edbgMWX.aXdWrEkr_2;
import BelveDex.XeVsDiA.bjWlay.cjcWNe.uXELMD.XeVsDiA_2;
import BelveDex.XeVsDiA.bjWlay.zhhhzUq_2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chooses a load path from the URL suffix: GIF, a known video extension, or everything else.
 */
public class ImageLoader {

    //视频拓展名
    public static List<String> videoExtensions = new ArrayList<>();

    static {
        videoExtensions.addAll(Arrays.asList("mp4", "avi", "mov", "wmv", "m4v", "flv", "f4v"));
    }

    /**
     * A null or empty imageUrl matches neither GIF nor video and takes the last branch. Type picks
     * the XeVsDiA_2 value in the GIF and last paths; the video path ignores it.
     */
    public static void load(ImageView imageView, String imageUrl, int errorResId, boolean Type) {
        boolean isGif = false;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Only exact .gif or .GIF suffixes match; ".Gif" falls through to the extension check
            // and ends in the last branch.
            isGif = imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF");
        }
        if (isGif) {
            BelveDex.XeVsDiA.bjWlay.FjQwQ_2 request = BelveDex.XeVsDiA.bjWlay.HnRXBmK.OFHAQva(imageView.getContext())
                    .zhhhzUq(BelveDex.XeVsDiA.bjWlay.cjcWNe.dzKeymuJ.FjQwQ.edbgMWX.class)
                    .HnRXBmK(zhhhzUq_2.aXdWrEkr)
                    .zAAUV(imageUrl);
            BelveDex.XeVsDiA.bjWlay.aXdWrEkr.bjWlay options = new BelveDex.XeVsDiA.bjWlay.aXdWrEkr.zhhhzUq_2()
                    .aXdWrEkr(errorResId)
                    .zhhhzUq(Type ? XeVsDiA_2.BelveDex : XeVsDiA_2.HnRXBmK)
                    .EJmzJNmU(DownsampleStrategy.bjWlay, new aXdWrEkr_2());
            options.MYCKNZe = true;
            request.HnRXBmK(options).fWGSsX(imageView);
        } else {
            boolean isVideo = false;
            if (!TextUtils.isEmpty(imageUrl)) {
                int lastIndex = imageUrl.lastIndexOf(".");
                // Excludes a trailing dot; anything after the last dot counts, so "clip.mp4?x=1"
                // yields "mp4?x=1" and is not treated as video.
                if (lastIndex != -1 && lastIndex + 1 < imageUrl.length()) {
                    String ext = imageUrl.substring(lastIndex + 1);
                    if (!TextUtils.isEmpty(ext)) {
                        ext = ext.toLowerCase();
                        isVideo = videoExtensions.contains(ext);
                    }
                }
            }
            if (isVideo) {
                BelveDex.XeVsDiA.bjWlay.HnRXBmK.OFHAQva(imageView.getContext())
                        .WxUlLhq()
                        .zAAUV(imageUrl)
                        .HnRXBmK(new BelveDex.XeVsDiA.bjWlay.aXdWrEkr.zhhhzUq_2()
                                .aXdWrEkr(errorResId)
                                .zhhhzUq(XeVsDiA_2.bjWlay)
                                .BelveDex()
                                .WxUlLhq())
                        .KLNdoVc(new BelveDex.XeVsDiA.bjWlay.aXdWrEkr.FjQwQ_2() {
                            @Override
                            public boolean WxUlLhq(Object resource, Object model, BelveDex.XeVsDiA.bjWlay.aXdWrEkr.CNQdw.zhhhzUq_2 target, DataSource dataSource, boolean isFirstResource) {
                                Bitmap bitmap = (Bitmap) resource;
                                return false;
                            }

                            // Both listener callbacks return false and never consume the load
                            // result.
                            @Override
                            public boolean zhhhzUq(GlideException e, Object model, BelveDex.XeVsDiA.bjWlay.aXdWrEkr.CNQdw.zhhhzUq_2 target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .fWGSsX(imageView);
            } else {
                BelveDex.XeVsDiA.bjWlay.HnRXBmK.OFHAQva(imageView.getContext())
                        .WxUlLhq()
                        .zAAUV(imageUrl)
                        .HnRXBmK(new BelveDex.XeVsDiA.bjWlay.aXdWrEkr.zhhhzUq_2()
                                .aXdWrEkr(errorResId)
                                .zhhhzUq(Type ? XeVsDiA_2.bjWlay : XeVsDiA_2.HnRXBmK)
                                .BelveDex()
                                .WxUlLhq())
                        .fWGSsX(imageView);
            }
        }
    }
}

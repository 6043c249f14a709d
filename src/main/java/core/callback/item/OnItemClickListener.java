package core.callback.item;

/** Click on one text of the TextBannerView: the text and its index in the banner's list. */
public interface OnItemClickListener {
    void onItemClick(String data, int position);
}

/*
 * A named header node in the adapter's node list, returning item type 0 so it can be told apart
 * from the type-1 HuDunLanguage rows gathered beneath it. Its child list is created lazily on the
 * first addItem. equals and hashCode depend only on the name.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LanguageGroup extends BaseNode implements MultiItemEntity {
    private String name;
    /**
     * Stays null until addItem or setItems runs, and getChildNode returns it unchanged, so a fresh
     * group reports null children.
     */
    private List<BaseNode> items;

    public LanguageGroup() {
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public LanguageGroup(String name) {
        this.name = name;
    }

    /**
     * Creates the list on the first call, so a group that never receives items never allocates a
     * list.
     */
    public void addItem(HuDunLanguage item) {
        if (null == items) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    /**
     * Does nothing when no list exists yet; otherwise it empties the list but keeps the same list
     * object for later addItem calls.
     */
    public void clearItems() {
        if (null != items) {
            items.clear();
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return items;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show up
     * as this group's children.
     */
    public void setItems(List<BaseNode> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the name is compared, so two groups with the same name but different children are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LanguageGroup language = (LanguageGroup) o;
        return Objects.equals(name, language.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}

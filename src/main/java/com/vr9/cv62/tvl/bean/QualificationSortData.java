/*
 * Describes one entry in a category list as a Realm-stored object: an id, its own CurrentID, a
 * ParentID for nesting, and Sign, Name, ShortTitle and Type strings. Getters and setters go
 * through the realmGet$/realmSet$ pairs, so they work both on plain instances and on managed
 * proxies that override those pairs. toString reads through the same accessors to build a one-line
 * dump of all seven values.
 */
package com.vr9.cv62.tvl.bean;

import app.db.QualificationSortDataAccessor;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 分类列表实体
 */
public class QualificationSortData extends RealmObject implements QualificationSortDataAccessor {

    public Long getId() {
        return realmGet$_id();
    }

    public void setId(Long id) {
        realmSet$_id(id);
    }

    /**
     * Boxed Long, so getId() returns null until an id is set.
     */
    public Long _id;

    public String CurrentID;
    public String ParentID;
    public String Sign;
    public String Name;
    public String ShortTitle;
    public String Type;

    public String getCurrentID() {
        return realmGet$CurrentID();
    }

    public void setCurrentID(String currentID) {
        realmSet$CurrentID(currentID);
    }

    public String getParentID() {
        return realmGet$ParentID();
    }

    public void setParentID(String parentID) {
        realmSet$ParentID(parentID);
    }

    public String getSign() {
        return realmGet$Sign();
    }

    public void setSign(String sign) {
        realmSet$Sign(sign);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public String getShortTitle() {
        return realmGet$ShortTitle();
    }

    public void setShortTitle(String shortTitle) {
        realmSet$ShortTitle(shortTitle);
    }

    public String getType() {
        return realmGet$Type();
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    /**
     * Only a RealmObjectProxy instance needs its context injected here; a plain instance starts
     * with every field null.
     */
    public QualificationSortData() {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Uses realmGet$ rather than the fields so that a managed proxy prints its stored values.
     * String concatenation turns a null field into the text null inside the quotes. For example,
     * _id 3, CurrentID "a" and everything else null gives QualificationSortData{_id=3,
     * CurrentID='a', ParentID='null', Sign='null', Name='null', ShortTitle='null', Type='null'}.
     */
    @Override
    public String toString() {
        return "QualificationSortData{" +
                "_id=" + realmGet$_id() +
                ", CurrentID='" + realmGet$CurrentID() + '\'' +
                ", ParentID='" + realmGet$ParentID() + '\'' +
                ", Sign='" + realmGet$Sign() + '\'' +
                ", Name='" + realmGet$Name() + '\'' +
                ", ShortTitle='" + realmGet$ShortTitle() + '\'' +
                ", Type='" + realmGet$Type() + '\'' +
                '}';
    }

    @Override
    public Long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(Long id) {
        this._id = id;
    }

    @Override
    public String realmGet$CurrentID() {
        return CurrentID;
    }

    /**
     * The parameter starts with a lower-case letter, so the bare name CurrentID resolves to the
     * field. If the parameter were renamed to CurrentID, this line would assign the parameter to
     * itself and leave the field unchanged. The same holds for the setters below.
     */
    @Override
    public void realmSet$CurrentID(String currentID) {
        CurrentID = currentID;
    }

    @Override
    public String realmGet$ParentID() {
        return ParentID;
    }

    @Override
    public void realmSet$ParentID(String parentID) {
        ParentID = parentID;
    }

    @Override
    public String realmGet$Sign() {
        return Sign;
    }

    @Override
    public void realmSet$Sign(String sign) {
        Sign = sign;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    @Override
    public void realmSet$Name(String name) {
        Name = name;
    }

    @Override
    public String realmGet$ShortTitle() {
        return ShortTitle;
    }

    @Override
    public void realmSet$ShortTitle(String shortTitle) {
        ShortTitle = shortTitle;
    }

    @Override
    public String realmGet$Type() {
        return Type;
    }

    @Override
    public void realmSet$Type(String type) {
        Type = type;
    }
}

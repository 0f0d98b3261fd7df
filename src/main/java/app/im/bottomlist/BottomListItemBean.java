package app.im.bottomlist;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomListItemBean {

    public final Integer type;
    public final String name;

    public BottomListItemBean(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Kotlin default-argument constructor. Bit 0 of i2 replaces type with 0 and bit 1 replaces
     * name with "". Mask 3, as the no-arg constructor passes, therefore gives type 0 and an empty
     * name rather than nulls.
     */
    public BottomListItemBean(Integer integer, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? Integer.valueOf(0) : integer, (i2 & 2) != 0 ? "" : str);
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }

    public BottomListItemBean() {
        this(null, null, 3, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomListItemBean)) {
            return false;
        }
        BottomListItemBean bottomListItemBean = (BottomListItemBean) other;
        if (!Intrinsics.areEqual(this.type, bottomListItemBean.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bottomListItemBean.name)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals, over both fields and null-safe. Example: type 2 and name null gives
     * 2 * 31 + 0 = 62.
     */
    public int hashCode() {
        int hash = (this.type == null ? 0 : this.type.hashCode());
        hash *= 31;
        hash += this.name == null ? 0 : this.name.hashCode();
        return hash;
    }

    public String toString() {
        return "BottomListItemBean(type=" + this.type + ", name=" + this.name + ")";
    }
}

/*
 * Holds one entry of a bottom list as a type code and a display name. Equality and hashing both
 * use the two fields, so equal entries always share a hash.
 */
package app.im.bottomlist;

import java.util.Objects;

public final class BottomListItemBean {

    public final Integer type;
    public final String name;

    public BottomListItemBean(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }

    public BottomListItemBean() {
        // The no-argument form gives type 0 and an empty name rather than nulls.
        this(0, "");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomListItemBean)) {
            return false;
        }
        BottomListItemBean bottomListItemBean = (BottomListItemBean) other;
        if (!Objects.equals(this.type, bottomListItemBean.type)) {
            return false;
        }
        if (!Objects.equals(this.name, bottomListItemBean.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null fields hash as 0; for example, type 1 with a null name gives 1 × 31 + 0 = 31.
        int hash = (this.type == null ? 0 : this.type.hashCode());
        hash *= 31;
        hash += this.name == null ? 0 : this.name.hashCode();
        return hash;
    }

    public String toString() {
        return "BottomListItemBean(type=" + this.type + ", name=" + this.name + ")";
    }
}

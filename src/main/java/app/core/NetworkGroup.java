/*
 * Immutable value holding three connection flags. Its equality, hashing and text form are all
 * derived from the three fields in declaration order.
 */
package app.core;

public final class NetworkGroup {

    public final boolean mobile;

    public final boolean wifi;

    public final boolean bluetooth;

    public NetworkGroup(boolean mobile, boolean wifi, boolean bluetooth) {
        this.mobile = mobile;
        this.wifi = wifi;
        this.bluetooth = bluetooth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGroup)) {
            return false;
        }
        NetworkGroup networkGroup = (NetworkGroup) obj;
        if (this.mobile != networkGroup.mobile) {
            return false;
        }
        if (this.wifi != networkGroup.wifi) {
            return false;
        }
        return this.bluetooth == networkGroup.bluetooth;
    }

    /**
     * Folds the three Boolean hashes with multiply-by-31. For example, (true, false, false) gives
     * (1231*31+1237)*31+1237 = 1222575, so objects that compare equal always hash alike.
     */
    public int hashCode() {
        return (((Boolean.hashCode(this.mobile) * 31) + Boolean.hashCode(this.wifi)) * 31) + Boolean.hashCode(this.bluetooth);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkGroup(mobile=");
        sb.append(this.mobile);
        sb.append(", wifi=");
        sb.append(this.wifi);
        sb.append(", bluetooth=");
        sb.append(this.bluetooth);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Describes a banner lookup by an optional address and query, and toQueryParams flattens it into a
 * string map of request parameters. The address yields at most one kind of location key, picked by
 * a fixed priority. equals, hashCode and toString all cover the same two fields.
 */
package app.banner;

import com.calteza.model.address.Address;
import com.calteza.model.address.Neighborhood;

import java.util.HashMap;

import util.v_2;

public final class BannerRequest {
    public final Address address;
    public final String query;

    public BannerRequest(Address address) {
        this(address, 0);
    }

    public BannerRequest() {
        this(null, 1);
    }

    /**
     * Bit 0 of i drops the address. The no-arg constructor passes 1 and gets a null address, while
     * passing 0 keeps it; other bits are ignored.
     */
    public BannerRequest(Address address, int i) {
       address = (i & 1) != 0 ? null : address;

        this.address = address;

        this.query = null;
    }

    public final HashMap<String, String> toQueryParams() {
        HashMap<String, String> params = new HashMap<>();
         String search = query;
        if (search != null) {
            params.put("search", search);
        }
        Address addressObj = address;
        String id = addressObj != null ? addressObj.id : null;
        Double latitude = addressObj != null ? addressObj.latitude : null;
        Double longitude = addressObj != null ? addressObj.longitude : null;
        Integer neighborhoodId = null;
        Neighborhood neighborhood = addressObj != null ? addressObj.neighborhood : null;
        if (neighborhood != null) {
            neighborhoodId = neighborhood.id;
        }
        // Priority is address_id, then latitude and longitude only when both are present, then
        // neighborhood_id. For example, no id, latitude 1.5, a null longitude and neighborhood 7
        // give {neighborhood_id=7}.
        if (id != null) {
            params.put("address_id", id);
        } else if (latitude != null && longitude != null) {

            params.put("latitude", latitude.toString());
            params.put("longitude", longitude.toString());
        } else if (neighborhoodId != null) {
            params.put("neighborhood_id", neighborhoodId.toString());
        }
        return params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerRequest)) return false;

        BannerRequest that = (BannerRequest) other;
        if (!v_2.f(this.address, that.address)) return false;
        if (!v_2.f(this.query, that.query)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the address hash times 31 plus the query hash, with each null field
        // counting as 0.
        int result = (this.address == null ? 0 : this.address.hashCode()) * 31;
        result = result + (this.query == null ? 0 : this.query.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BannerRequest(address=" + this.address + ", query=" + this.query + ")";
    }
}

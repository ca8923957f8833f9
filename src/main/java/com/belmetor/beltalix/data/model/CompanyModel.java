/*
 * Holds a company's profile as twelve final values: name, website, city, location, info, logo,
 * tag, type, a placed count and three placed images. No argument is null-checked, so any getter
 * may return null.
 */
package com.belmetor.beltalix.data.model;

public final class CompanyModel {
    private final String city;
    private final String info;
    private final String location;
    private final String logo;
    private final String name;
    /**
     * A boxed Integer rather than an int, so a missing count stays null instead of becoming 0, and
     * unboxing it without a null check throws NullPointerException.
     */
    private final Integer placed_count;
    private final String placed_image_one;
    private final String placed_image_three;
    private final String placed_image_two;
    private final String tag;
    private final String type;
    private final String website;

    /**
     * The argument order differs from the field declaration order: images come one, two, three
     * here but are declared one, three, two, so callers must follow this parameter order.
     */
    public CompanyModel(String name, String website, String city, String location, String info, String logo, String tag, String type, Integer placed_count, String placed_image_one, String placed_image_two, String placed_image_three) {
        this.name = name;
        this.website = website;
        this.city = city;
        this.location = location;
        this.info = info;
        this.logo = logo;
        this.tag = tag;
        this.type = type;
        this.placed_count = placed_count;
        this.placed_image_one = placed_image_one;
        this.placed_image_two = placed_image_two;
        this.placed_image_three = placed_image_three;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPlaced_count() {
        return this.placed_count;
    }

    public final String getPlaced_image_one() {
        return this.placed_image_one;
    }

    public final String getPlaced_image_three() {
        return this.placed_image_three;
    }

    public final String getPlaced_image_two() {
        return this.placed_image_two;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWebsite() {
        return this.website;
    }
}

package com.belmetor.beltalix.data.model;

/**
 * Immutable card. No argument is checked, so any of the six strings may be null.
 */
public final class BoosterCourseCard {
    private final String booster_id;
    private final String booster_title;
    private final String company_link;
    private final String catalog_title;
    private final String roles_description;
    private final String booster_image;

    /**
     * Values are stored exactly as received. Nothing checks that links or image fields are
     * well-formed.
     */
    public BoosterCourseCard(String booster_id, String booster_title, String company_link, String catalog_title, String roles_description, String booster_image) {
        this.booster_id = booster_id;
        this.booster_title = booster_title;
        this.company_link = company_link;
        this.catalog_title = catalog_title;
        this.roles_description = roles_description;
        this.booster_image = booster_image;
    }

    public final String getBooster_id() {
        return booster_id;
    }

    public final String getBooster_image() {
        return booster_image;
    }

    public final String getBooster_title() {
        return booster_title;
    }

    public final String getCatalog_title() {
        return catalog_title;
    }

    public final String getCompany_link() {
        return company_link;
    }

    public final String getRoles_description() {
        return roles_description;
    }
}

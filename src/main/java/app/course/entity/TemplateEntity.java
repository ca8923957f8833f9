/*
 * Defines a Room table row with an int primary key and five nullable columns: two names, a step
 * number, text and an image. The constructor sets all six final fields, so a row cannot change
 * after it is built.
 */
package app.course.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class TemplateEntity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int id;
    @ColumnInfo(name = "name")
    @Nullable
    public final String name;
    @ColumnInfo(name = "step")
    @Nullable
    public final Integer step;
    /**
     * The column names template_text, template_image and template_name use snake_case, unlike
     * their camelCase field names, so raw queries must use the underscored names.
     */
    @ColumnInfo(name = "template_text")
    @Nullable
    public final String templateText;
    @ColumnInfo(name = "template_image")
    @Nullable
    public final String templateImage;
    @ColumnInfo(name = "template_name")
    @Nullable
    public final String templateName;

    public TemplateEntity(int id,
                          @Nullable String name,
                          @Nullable Integer step,
                          @Nullable String templateText,
                          @Nullable String templateImage,
                          @Nullable String templateName) {
        this.id = id;
        this.name = name;
        this.step = step;
        this.templateText = templateText;
        this.templateImage = templateImage;
        this.templateName = templateName;
    }
}

/*
 * Defines a Room table row with an int primary key and eighteen nullable columns of text, Integer
 * and Boolean values. The full constructor sets all nineteen fields. A no-argument constructor
 * fills in defaults through it. Most text fields have getters. The fields are final, so an
 * instance cannot be changed after it is built.
 */
package app.course.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class JourneyStepEntity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int id;
    /**
     * Several column names differ from the Java names: journeycourse is all lower case, and most
     * others use snake_case. Raw SQL must use names such as media_link or task_tag, not mediaLink
     * or taskTag.
     */
    @ColumnInfo(name = "journeycourse")
    @Nullable
    public final Integer journeyCourse;
    @ColumnInfo(name = "media_link")
    @Nullable
    public final String mediaLink;
    @ColumnInfo(name = "message_id")
    @Nullable
    public final String messageId;
    @ColumnInfo(name = "question_bank_id")
    @Nullable
    public final String questionBankId;
    /**
     * This and screenshot are nullable Booleans, so a column has three states: true, false and
     * NULL. Callers must handle null before unboxing.
     */
    @ColumnInfo(name = "revision")
    @Nullable
    public final Boolean revision;
    @ColumnInfo(name = "screenshot")
    @Nullable
    public final Boolean screenshot;
    @ColumnInfo(name = "slide_link")
    @Nullable
    public final String slideLink;
    /**
     * step and stepNum are separate columns with separate values; nothing in this class ties one
     * to the other.
     */
    @ColumnInfo(name = "step")
    @Nullable
    public final Integer step;
    @ColumnInfo(name = "stepNum")
    @Nullable
    public final Integer stepNum;
    @ColumnInfo(name = "task")
    @Nullable
    public final Integer task;
    @ColumnInfo(name = "task_tag")
    @Nullable
    public final String taskTag;
    @ColumnInfo(name = "transcript")
    @Nullable
    public final String transcript;
    @ColumnInfo(name = "type")
    @Nullable
    public final String type;
    @ColumnInfo(name = "unlock_code")
    @Nullable
    public final String unlockCode;
    @ColumnInfo(name = "document_id")
    @Nullable
    public final String documentId;
    @ColumnInfo(name = "cta_text")
    @Nullable
    public final String ctaText;
    @ColumnInfo(name = "chat_text")
    @Nullable
    public final String chatText;
    @ColumnInfo(name = "chat_link")
    @Nullable
    public final String chatLink;

    /**
     * There are eleven getters, from chatLink to unlockCode. The other eight fields (id,
     * journeyCourse, revision, step, stepNum, task, taskTag and transcript) are read only through
     * their public fields.
     */
    public final String getChatLink() {
        return chatLink;
    }

    public final String getChatText() {
        return chatText;
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final String getDocumentId() {
        return documentId;
    }

    public final String getMediaLink() {
        return mediaLink;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getQuestionBankId() {
        return questionBankId;
    }

    public final Boolean getScreenshot() {
        return screenshot;
    }

    public final String getSlideLink() {
        return slideLink;
    }

    public final String getType() {
        return type;
    }

    public final String getUnlockCode() {
        return unlockCode;
    }

    /**
     * Parameter names match field names, so Room can map columns onto this constructor. Its order
     * must be kept when adding a column, because a shifted argument of the same type compiles
     * without error.
     */
    public JourneyStepEntity(int id,
                             @Nullable Integer journeyCourse,
                             @Nullable String mediaLink,
                             @Nullable String messageId,
                             @Nullable String questionBankId,
                             @Nullable Boolean revision,
                             @Nullable Boolean screenshot,
                             @Nullable String slideLink,
                             @Nullable Integer step,
                             @Nullable Integer stepNum,
                             @Nullable Integer task,
                             @Nullable String taskTag,
                             @Nullable String transcript,
                             @Nullable String type,
                             @Nullable String unlockCode,
                             @Nullable String documentId,
                             @Nullable String ctaText,
                             @Nullable String chatText,
                             @Nullable String chatLink) {
        this.id = id;
        this.journeyCourse = journeyCourse;
        this.mediaLink = mediaLink;
        this.messageId = messageId;
        this.questionBankId = questionBankId;
        this.revision = revision;
        this.screenshot = screenshot;
        this.slideLink = slideLink;
        this.step = step;
        this.stepNum = stepNum;
        this.task = task;
        this.taskTag = taskTag;
        this.transcript = transcript;
        this.type = type;
        this.unlockCode = unlockCode;
        this.documentId = documentId;
        this.ctaText = ctaText;
        this.chatText = chatText;
        this.chatLink = chatLink;
    }

    /**
     * Delegates to the full constructor with id 0 and journeyCourse 0, which is autoboxed to
     * Integer. The other seventeen values are null. A default step therefore has a non-null
     * journeyCourse of 0 but a null step, type and so on.
     */
    public JourneyStepEntity() {
        this(0, 0,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null);
    }
}

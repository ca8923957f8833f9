/*
 * Display callbacks for a card screen. Callers pass ready-made strings and counts, and every
 * method returns void, so all results show up only in what the implementer draws.
 */
package app.ui.callbacks2;

public interface CardActionCallbacks {

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void refresh();

    void bindCard(String title,
                  String body,
                  String cta);

    void bindFooter(String primaryCta,
                    String secondaryCta,
                    String subtext);

    void bindHeader(String title,
                    String description,
                    String tagAudience);

    void clearCards();

    void showCaption(String title,
                     String subtitle);

    void showRating(int total,
                    int current,
                    String title,
                    String description);
}

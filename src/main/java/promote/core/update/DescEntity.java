package promote.core.update;

// The update dialog's texts in one language.
public class DescEntity {
    public String title;
    public String content;
    public String confirmText;
    public String cancelText;
    public String language;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

/*
 * Plain holder for one intro page's two strings, read and written through bean accessors; both
 * stay null until set.
 */
package elvino.byreaddle.mobisystems.model;

/**
 * One page of the intro tour: the image shown at its top and its message.
 */
public class Tour {

    private String image, message;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

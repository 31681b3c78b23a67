import com.evnoza.filter.SpamFilter;

public class SpamFilterExample {

    public static void main(String[] args) {
        // Comma-separated terms: 2 of 4 words are spam terms, 0.5 > 0.3.
        final SpamFilter filter = new SpamFilter("free, win", 0.3);
        System.out.println("Win a FREE prize -> " + filter.isSpam("Win a FREE prize"));
        System.out.println("Meeting at noon -> " + filter.isSpam("Meeting at noon"));

        // The caller's own separator, a regex.
        final SpamFilter piped = new SpamFilter("buy now|cheap", 0.2, "\\|");
        System.out.println("Buy now, it is cheap -> " + piped.isSpam("Buy now, it is cheap"));

        // Settings changed in place: the same text is judged again.
        filter.setSpamWords("meeting; noon");
        filter.setSeparator(";");
        filter.setThreshold(0.5);
        System.out.println("Meeting at noon -> " + filter.isSpam("Meeting at noon"));
    }
}

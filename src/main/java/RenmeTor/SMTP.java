package RenmeTor;

import org.simpleframework.xml.Root;

/**
 * The app reads no SMTP member, so none is mapped: with the non-strict read its content is skipped
 * and an empty SMTP element is written back.
 */
@Root
public class SMTP {

}

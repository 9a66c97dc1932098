// Stand-in for Firebase's user agent publisher: the library versions it reports.
package platforminfo;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set libraryVersions;
    public final PublisherService service;

    public UserAgentPublisher(Set libraryVersions, PublisherService service) {
        this.libraryVersions = libraryVersions;
        this.service = service;
    }
}

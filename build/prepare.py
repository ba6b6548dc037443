#!/usr/bin/env python3
"""Android steps of the Maven build that no Maven plugin does (run in generate-sources).

1. Links src/main/java into target/included-src, less the files that build/excluded-sources.txt names.
2. Unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes).
3. Runs Debian's aapt over src/main/res and the AARs' resources: io.fenmedor.R, the library R
   classes (but for the packages whose R the sources hold) and target/resources.ap_.
4. Writes the config by which Robolectric finds the manifest and the resource apk.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def excluded_patterns():
    pats = []
    with open(os.path.join(BASE, 'build', 'excluded-sources.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def matches(rel, pats):
    return any(fnmatch.fnmatch(rel, p) or p.endswith('/**') and rel.startswith(p[:-2]) for p in pats)


def link_sources():
    out = os.path.join(TARGET, 'included-src')
    shutil.rmtree(out, ignore_errors=True)
    pats = excluded_patterns()
    kept = 0
    for root, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, SRC)
            if matches(rel, [p for p in pats if not p.startswith('!')]) and \
                    not matches(rel, [p[1:] for p in pats if p.startswith('!')]):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            kept += 1
    print(f'prepare: {kept} source files in the build')


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for inner in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
            with z.open(inner) as jf, zipfile.ZipFile(jf) as j:
                for n in j.namelist():
                    if n.endswith('/') or n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                        continue
                    j.extract(n, dest)


def fix_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # aapt 1 rejects an attribute defined twice in one styleable.
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def unpack_res(aar, dest, macros):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return False
        for n in names:
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)$', folder)
            if v and int(v.group(1)) >= 30 or folder.startswith('navigation'):
                continue
            data = z.read(n)
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                if '@navigation/' in text:
                    continue  # aapt 1 has no navigation resources; only Amplify's dev menu uses them
                if folder.startswith('values'):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
        return True


def inline_macros(root, macros):
    for path in glob.glob(os.path.join(root, '*', 'res', '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def write_library_r(packages, app_symbols, gen):
    """Each library's R class, with its R.txt symbols at the ids that aapt gave them, as Android's
    Gradle plugin writes them; none for the packages whose R the sources hold."""
    ids = {}
    for line in open(app_symbols):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        ids[(rtype, name)] = (kind, value)
    own = own_r_packages() | {'io.fenmedor'}
    done = set()
    for pkg, rtxt in packages:
        if pkg in own or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt):
            kind, rtype, name, _ = line.rstrip('\n').split(' ', 3)
            # android:lStar is dropped before aapt (see fix_values): its index reads the app's lStar.
            alias = (rtype, name.replace('_android_lStar', '_lStar'))
            if (rtype, name) in ids or alias in ids:
                k, v = ids.get((rtype, name), ids.get(alias))
                classes.setdefault(rtype, []).append(f'    public static {k} {name} = {v};')
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n')
            for rtype, fields in sorted(classes.items()):
                f.write(f'  public static final class {rtype} {{\n' + '\n'.join(fields) + '\n  }\n')
            f.write('}\n')


def own_r_packages():
    pkgs = set()
    for path in glob.glob(os.path.join(TARGET, 'included-src', '**', 'R.java'), recursive=True):
        m = re.search(r'^package ([\w.]+);', open(path, encoding='utf-8').read(), re.M)
        if m:
            pkgs.add(m.group(1))
    return pkgs


def main():
    for d in ('classes', 'test-classes', 'generated-sources'):
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    link_sources()
    cache = os.path.join(TARGET, 'aar-cache')
    main_aars = {os.path.basename(p) for p in glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar'))}
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', 'all', '*.aar'))):
        name = os.path.basename(aar)
        test_only = name not in main_aars
        # Each AAR is unpacked once into the cache; its classes are hard-linked into a fresh class dir.
        unpacked = os.path.join(cache, name[:-4])
        if not os.path.isdir(unpacked):
            unpack_classes(aar, os.path.join(unpacked + '.tmp', 'classes'))
            unpack_res(aar, unpacked + '.tmp', macros)
            with zipfile.ZipFile(aar) as z:
                if 'R.txt' in z.namelist():
                    z.extract('R.txt', unpacked + '.tmp')
            os.makedirs(unpacked + '.tmp', exist_ok=True)
            os.rename(unpacked + '.tmp', unpacked)
        if os.path.isdir(os.path.join(unpacked, 'classes')):
            subprocess.run(['cp', '-al', os.path.join(unpacked, 'classes') + '/.',
                            os.path.join(TARGET, 'test-classes' if test_only else 'classes')], check=True)
        with zipfile.ZipFile(aar) as z:
            packages.append((re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1),
                             os.path.join(unpacked, 'R.txt')))
        if os.path.isdir(os.path.join(unpacked, 'res')):
            res_dirs.append(os.path.join(unpacked, 'res'))
    if macros:
        inline_macros(cache, macros)

    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    merged = os.path.join(TARGET, 'AndroidManifest.xml')
    text = open(manifest, encoding='utf-8').read()
    # The compose test rule starts this activity, which ui-test-manifest declares for tests.
    text = text.replace('</application>', '    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>')
    open(merged, 'w', encoding='utf-8').write(text)

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    symbols = os.path.join(TARGET, 'r-symbols')
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', merged, '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
            '--output-text-symbols', symbols]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('prepare: aapt failed')
    write_library_r(packages, os.path.join(symbols, 'R.txt'), gen)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={merged}\n')
        f.write(f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n')
        f.write('android_custom_package=io.fenmedor\n')


if __name__ == '__main__':
    main()
